/*
 * Wraps a cart identifier together with the parameters of a cart-served request.
 */
package com.norsano.fnb.staff.data.entity.item

data class SPParamDataCartServedRequest(
    val id: String,
    val params: SPParamCartServedRequest
)
