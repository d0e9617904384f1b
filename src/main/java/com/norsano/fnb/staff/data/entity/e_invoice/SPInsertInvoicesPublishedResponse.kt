/*
 * Gson model wrapping a single e_invoice object, which defaults to a freshly constructed
 * SPInvoicePublishedResponse.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName

data class SPInsertInvoicesPublishedResponse(
    @SerializedName("e_invoice") val einvoice: SPInvoicePublishedResponse = SPInvoicePublishedResponse()
)
