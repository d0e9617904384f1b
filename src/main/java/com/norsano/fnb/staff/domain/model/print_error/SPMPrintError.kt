/*
 * A record of string fields that all default to empty, so it can be built with no arguments; only
 * id is read-only.
 */
package com.norsano.fnb.staff.domain.model.print_error

data class SPMPrintError(
    val id: String = "",
    var date: String = "",
    var namePrinter: String = "",
    var typePrinter: String = "",
    var nameObject: String = "",
    var dineType: String = "",
    var type: String = ""
)
