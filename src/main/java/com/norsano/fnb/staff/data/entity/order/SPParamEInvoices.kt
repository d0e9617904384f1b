/*
 * Holds the optional e-invoice payload read from the JSON key "e_invoice" and offers a status
 * check and a reset to draft.
 */
package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.e_invoice.SPParamEInvoice

data class SPParamEInvoices(
    @SerializedName("e_invoice") val spParamEInvoices: SPParamEInvoice? = null
){
    /**
     * Returns false when the payload is null.
     */
    fun isWaittingToSign(): Boolean {
        return spParamEInvoices?.status == "waiting_to_sign"
    }

    /**
     * Changes the nested object in place and does nothing when it is null.
     */
    fun mapToDraft() {
        spParamEInvoices?.status = "draft"
        spParamEInvoices?.type = ""
        spParamEInvoices?.invoice_series = ""
    }
}
