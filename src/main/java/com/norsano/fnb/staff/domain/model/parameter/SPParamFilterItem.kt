/*
 * Item filter values; page and limit default to zero, while name, categoryId and storeId default
 * to null.
 */
package com.norsano.fnb.staff.domain.model.parameter

data class SPParamFilterItem (
    val page: Int? = 0,
    val limit: Int? = 0,
    val name: String? = null,
    val categoryId: String? = null,
    val storeId: Int? = null
)
