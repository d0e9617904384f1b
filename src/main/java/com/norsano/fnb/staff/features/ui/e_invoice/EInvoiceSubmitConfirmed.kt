/*
 * Posts an EventGetEInvoice built from fragment.getModel("0") to the app's own EventBus, then pops
 * the back stack; EInvoiceSubmitToggle hands it to its dialog.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.EventGetEInvoice

internal class EInvoiceSubmitConfirmed(private val fragment: EInvoiceFragment) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventGetEInvoice(fragment.getModel("0")))
        fragment.popToBackStack()
    }
}
