/*
 * Posts an EventGetEInvoice built from fragment.getModel("1") to the app's own EventBus, then pops
 * the back stack; EInvoiceGetToggle hands it to its dialog.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.EventGetEInvoice

internal class EInvoiceGetConfirmed(private val fragment: EInvoiceFragment) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventGetEInvoice(fragment.getModel("1")))
        fragment.popToBackStack()
    }
}
