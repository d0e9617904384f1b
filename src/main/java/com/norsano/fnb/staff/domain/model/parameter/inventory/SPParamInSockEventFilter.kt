/*
 * Holds non-null limit, page and name values, defaulting to zero and an empty string.
 */
package com.norsano.fnb.staff.domain.model.parameter.inventory

data class SPParamInSockEventFilter(
    val limit: Int = 0,
    val name: String = "",
    val page: Int = 0
)
