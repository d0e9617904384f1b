/*
 * Mutable series record pairing a code with its symbol; defaults permit no-argument construction.
 */
package com.norsano.fnb.staff.domain.model.e_invoice

data class SPMSeriesSInvoice(
    var code: String = "",
    var symbol: String = ""
)
