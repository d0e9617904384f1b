/*
 * Store, company and tax fields for a printout header; only company and taxNumber can change.
 */
package com.norsano.fnb.staff.printer.model

data class SPPrintHeader(
    val storeName: String = "",
    val address: String = "",
    val hotline: String = "",
    var company: String = "",
    val title: String = "",
    var taxNumber: String = "",
    val fullStoreName: String = "",
)
