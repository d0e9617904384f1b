/*
 * Invoice filter parameters, defaulting to page 1, limit 50, no name and an empty status.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

data class SPParamFilterInvoice(
    val page : Int = 1,
    val limit: Int = 50,
    var name: String? = null,
    var status: String = ""
)
