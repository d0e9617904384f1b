/*
 * Gson wrapper for the list of partners under the einvoice_partners key.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName

data class SPEInvoicePartnersResponse(
    @SerializedName("einvoice_partners") var eInvoicePartners: List<SPEInvoicePartnerResponse>? = listOf()
)
