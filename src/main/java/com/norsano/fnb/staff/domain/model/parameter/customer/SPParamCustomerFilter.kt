/*
 * Customer list filter with paging, name or query text, and exact, max, min and not values for
 * order count and total spent.
 */
package com.norsano.fnb.staff.domain.model.parameter.customer

/**
 * Only name is non-nullable and defaults to an empty string; every other criterion is nullable and
 * defaults to null.
 */
data class SPParamCustomerFilter(
    val limit: Int? = null,
    val name: String = "",
    val ordersCount: Int? = null,
    val ordersCountMax: Int? = null,
    val ordersCountMin: Int? = null,
    val ordersCountNot: Int? = null,
    val page: Int? = null,
    val query: String? = null,
    val totalSpent: Double? = null,
    val totalSpentMax: Double? = null,
    val totalSpentMin: Double? = null,
    val totalSpentNot: Double? = null
)
