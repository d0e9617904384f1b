/*
 * Groups nullable paging and filter values for discounts; limit and page default to 0.
 */
package com.norsano.fnb.staff.domain.model.parameter.discount

data class SPParamFilterDiscount (
    val limit: Int? = 0,
    val name: String? = null,
    val page: Int? = 0,
    val storeId: Int? = null,
    val type: String? = null,
    val active: String? = null

)
