/*
 * Plain data holder pairing a printer name and IP with a kitchen name.
 */
package com.norsano.fnb.staff.printer.model

data class SPPrintKitchenCompare(
    var name: String = "",
    var ip: String = "",
    var nameKitchen: String = ""
)
