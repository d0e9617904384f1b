/*
 * Holds one e-invoice partner parsed by Gson from JSON and converts it to the domain
 * SPMPartnerInvoice. Company and bank details arrive as a key/value settings list, which
 * mapToModel searches by key. clientId, active, status and invoiceTemplates are not carried over.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.domain.model.e_invoice.SPMPartnerInvoice

data class SPEInvoicePartnerResponse(
    @SerializedName("client_id") var clientId: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("active") var active: Boolean? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("invoice_templates") var invoiceTemplates: List<InvoiceTemplatesResponse>? = null,
    @SerializedName("settings") val settings: List<SettingPartner>? = null
) {
    /**
     * Each field is found by scanning the settings list once for its key. Any missing field
     * becomes an empty string, never null.
     */
    fun mapToModel(): SPMPartnerInvoice {
        val type = this.type ?: ""
        // If a key appears more than once, the first entry wins. A null settings list, a missing
        // key or a null value all yield an empty string.
        val companyName = this.settings?.firstOrNull { it.settingKey == "company_name" }?.settingValue ?: ""
        val taxNumber = this.settings?.firstOrNull { it.settingKey == "tax_number" }?.settingValue ?: ""
        val address = this.settings?.firstOrNull { it.settingKey == "address" }?.settingValue ?: ""
        val phone = this.settings?.firstOrNull { it.settingKey == "phone" }?.settingValue ?: ""
        val email = this.settings?.firstOrNull { it.settingKey == "email" }?.settingValue ?: ""
        val bankName = this.settings?.firstOrNull { it.settingKey == "bank_name" }?.settingValue ?: ""
        val bankAccountNumber = this.settings?.firstOrNull { it.settingKey == "account_number" }?.settingValue ?: ""
        val version = this.settings?.find { it.settingKey == "version" }?.settingValue ?: ""

        return SPMPartnerInvoice(
            type = type,
            companyName = companyName,
            taxNumber = taxNumber,
            address = address,
            phone = phone,
            email = email,
            bankName = bankName,
            accountNumber = bankAccountNumber,
            version = version,
        )
    }
}
