/*
 * Holds one page of fetched orders plus paging totals; the defaults describe an empty result with
 * one page.
 */
package com.norsano.fnb.staff.data.entity.order

import com.norsano.fnb.staff.domain.model.order.SPMOrder

data class OrderResponse(
    var orders: MutableList<SPMOrder> = mutableListOf(),
    var totalPage: Int = 1,
    var totalItems: Int = 0,
    var paymentMethodId: String? = null,
    var orderPrints: List<String>? = null
)
