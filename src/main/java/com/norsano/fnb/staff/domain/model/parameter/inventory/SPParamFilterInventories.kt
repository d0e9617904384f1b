/*
 * Holds nullable limit, page, name, type and low values; limit and page default to zero, the rest
 * to null.
 */
package com.norsano.fnb.staff.domain.model.parameter.inventory

data class SPParamFilterInventories(
    val limit: Int? = 0,
    val low: Boolean? = null,
    val name: String? = null,
    val page: Int? = 0,
    val type: String? = null
)
