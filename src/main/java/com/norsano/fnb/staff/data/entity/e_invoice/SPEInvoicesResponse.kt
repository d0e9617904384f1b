/*
 * Gson wrapper for the einvoices array, whose entries SPEInvoiceResponseMapper can convert to
 * domain invoices.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName

class SPEInvoicesResponse (
    @SerializedName("einvoices")
    var eInvoices: List<SPEInvoiceResponse>? = listOf(),
)
