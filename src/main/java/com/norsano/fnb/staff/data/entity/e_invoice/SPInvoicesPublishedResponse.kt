/*
 * Gson model for published invoices, holding the einvoices array and a metadata object, with
 * Kotlin defaults of an empty list and a new SPMetadata.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPInvoicesPublishedResponse(
    @SerializedName("einvoices") val einvoices: List<SPInvoicePublishedResponse>? = listOf(),
    @SerializedName("metadata") val metadata: SPMetadata = SPMetadata()
)
