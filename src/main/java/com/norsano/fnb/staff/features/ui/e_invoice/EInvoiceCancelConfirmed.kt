/*
 * Posts EventCancelEInvoice(true) on the greenrobot default EventBus and then pops the fragment's
 * back stack, so the event goes out before the fragment leaves.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import com.norsano.fnb.staff.features.utils.event.EventCancelEInvoice
import org.greenrobot.eventbus.EventBus

internal class EInvoiceCancelConfirmed(private val fragment: EInvoiceFragment) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(EventCancelEInvoice(true))
        fragment.popToBackStack()
    }
}
