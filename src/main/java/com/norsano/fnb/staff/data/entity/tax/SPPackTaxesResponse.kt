/*
 * Wraps a list of SPTaxResponse under taxes, empty by default.
 */
package com.norsano.fnb.staff.data.entity.tax

data class SPPackTaxesResponse(
    val taxes: List<SPTaxResponse> = listOf()
)
