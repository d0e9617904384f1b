/*
 * Wraps a single order response under the JSON key order.
 */
package com.norsano.fnb.staff.data.entity.order_response

data class SPPackOrderResponse(
    val order: SPOrderResponse
)
