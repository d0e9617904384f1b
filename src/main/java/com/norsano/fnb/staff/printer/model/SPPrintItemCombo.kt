/*
 * Holds one combo line's name, quantity and note for printing.
 */
package com.norsano.fnb.staff.printer.model

import java.math.BigDecimal

data class SPPrintItemCombo(
    var name: String = "",
    var quantity: BigDecimal = BigDecimal(0),
    var note: String = ""
)
