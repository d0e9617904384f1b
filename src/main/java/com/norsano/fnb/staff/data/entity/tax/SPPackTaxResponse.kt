/*
 * Wraps a single SPTaxResponse under tax, defaulting to an empty one.
 */
package com.norsano.fnb.staff.data.entity.tax

data class SPPackTaxResponse(
    val tax: SPTaxResponse = SPTaxResponse()
)
