/*
 * Each invoke returns a new EInvoicePartnerAdapter, serving as a no-argument factory function.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

internal object EInvoiceAdapterPartnerFactory : () -> EInvoicePartnerAdapter {
    override fun invoke(): EInvoicePartnerAdapter = EInvoicePartnerAdapter()
}
