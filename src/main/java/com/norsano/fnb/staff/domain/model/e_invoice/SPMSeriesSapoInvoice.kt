/*
 * Mutable series record pairing an id with a value; defaults permit no-argument construction.
 */
package com.norsano.fnb.staff.domain.model.e_invoice

data class SPMSeriesSapoInvoice(
    var value: String = "",
    var id: String = ""
)
