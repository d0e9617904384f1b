/*
 * Holds the fields printed for a published invoice, all defaulting to empty strings, and getName
 * picks which name to show.
 */
package com.norsano.fnb.staff.domain.model.e_invoice

data class SPMInvoicePublishedPrint(
    val taxReceiver: String = "",
    val cusName: String = "",
    val taxRecNo: String = "",
    val invoiceSeries: String = "",
    val invoiceNumber: String = "",
    val taxPartnerNumber: String = "",
    val reservationCode: String = "",
    val type: String = "",
) {
    fun getName(): String {
        return when {
            // When both names are set, the tax receiver wins over the customer name; with neither
            // set, "-" is returned.
            cusName.isNotEmpty() && taxReceiver.isNotEmpty() -> taxReceiver
            cusName.isNotEmpty() -> cusName
            taxReceiver.isNotEmpty() -> taxReceiver
            else -> "-"
        }
    }
}
