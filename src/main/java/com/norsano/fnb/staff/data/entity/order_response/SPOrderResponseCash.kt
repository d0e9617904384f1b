/*
 * Pairs one SPOrderResponse with an isCancel flag carried beside it.
 */
package com.norsano.fnb.staff.data.entity.order_response

data class SPOrderResponseCash(
    val order: SPOrderResponse,
    val isCancel: Boolean
)
