/*
 * Carries optional order-query filters and paging; every field defaults to null except limit,
 * which defaults to 200, and the var fields can be changed after construction.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

/**
 * As a data class, filters with equal values compare equal, and copy() derives a changed variant.
 */
data class  SPParamOrderFilter (
    val area: String? = null,
    val cashier: String? = null,
    val storeId: Int? = null,
    val customerId: String? = null,
    val dineType: String? = null,
    val from: Int? = null,
    var page: Int? = null,
    var limit: Int? = 200,
    val name: String? = null,
    var paymentMethod: String? = null,
    val query: String? = null,
    var status: String? = null,
    var financialStatus: String? = null,
    val to: Int? = null,
    var shippingMethod: String? = null,
    var startCashId: String? = null,
    var debtStatus: String? = null
)
