/*
 * Passes a loaded SPMEInvoice straight to the supplied callback, with no transformation or checks.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice

internal class SPCartManageViewModelGetEInvoiceRemoteResult(
    private val handle: (SPMEInvoice) -> Unit
) : Function1<SPMEInvoice, Unit> {

    override fun invoke(it: SPMEInvoice) {
        handle.invoke(it)
    }
}
