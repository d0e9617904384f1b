/*
 * Mutable record of an e-invoice partner's company, tax, contact and bank details plus a type
 * code, which getTypeDisplay turns into a readable provider label.
 */
package com.norsano.fnb.staff.domain.model.e_invoice

data class SPMPartnerInvoice(
    var type: String = "",
    var companyName: String = "",
    var taxNumber: String = "",
    var address: String = "",
    var phone: String = "",
    var email: String = "",
    var bankName: String = "",
    var accountNumber: String = "",
    var version: String = ""
) {
    fun getTypeDisplay(): String {
        // Codes other than the three listed, such as "x", fall through to meInvoice.
        return when (type) {
            "s_invoice" -> {
                "S-Invoice"
            }
            "sapo_invoice" -> {
                "Sapo Invoice"
            }
            "m_invoice" -> {
                "m-Invoice"
            }
            else -> "meInvoice"
        }
    }
}
