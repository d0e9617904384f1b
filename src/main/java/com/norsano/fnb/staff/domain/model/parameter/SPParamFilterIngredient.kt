/*
 * Ingredient filter values; page and limit default to zero, all other fields to null.
 */
package com.norsano.fnb.staff.domain.model.parameter

data class SPParamFilterIngredient (
    val limit: Int? = 0,
    val low: Boolean? = null,
    val name: String? = null,
    val page: Int? = 0,
    val storeId: Int? = null,
    val type: String? = null
)
