/*
 * Gson wrapper for the invoice_series array of series entries; the list is nullable, so readers
 * must handle null.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName

data class SPEInvoiceSeriesResponse (
    @SerializedName("invoice_series")
    var eInvoiceSeries: List<SPEInvoiceSerieResponse>? = listOf(),
)
