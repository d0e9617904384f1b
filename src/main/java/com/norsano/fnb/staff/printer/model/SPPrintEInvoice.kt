/*
 * Print model that adds an optional e-invoice recipient to SPPrintModel.
 */
package com.norsano.fnb.staff.printer.model

import com.norsano.pos.model.SPPrintModel

data class SPPrintEInvoice(
    var recipient: String? = null
) : SPPrintModel()
