/*
 * Takes a validity flag and chooses how to finish with the model from getModel("1"). When the flag
 * is true, it posts EventGetEInvoice at once and pops the back stack. When it is false, it opens
 * SPDialogConfirmHDDT with EInvoiceGetConfirmed, which repeats that same post and pop, along with
 * EInvoiceGetNoop and EInvoiceGetErrorDialogSetup.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.ui.dialog.SPDialogConfirmHDDT
import com.norsano.fnb.staff.features.utils.event.EventGetEInvoice

internal class EInvoiceGetToggle(private val fragment: EInvoiceFragment) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            EventBus.getDefault().post(EventGetEInvoice(fragment.getModel("1")))
            fragment.popToBackStack()
        } else {
            SPDialogConfirmHDDT.showInstance(
                fragment.context,
                EInvoiceGetConfirmed(fragment),
                EInvoiceGetNoop,
                EInvoiceGetErrorDialogSetup,
            )
        }
    }
}
