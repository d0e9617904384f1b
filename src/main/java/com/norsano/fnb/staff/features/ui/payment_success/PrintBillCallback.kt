/*
 * When invoked, passes the list of bills to the fragment's print provider through
 * printOderWithOutKitchen.
 */
package com.norsano.fnb.staff.features.ui.payment_success

import com.norsano.fnb.staff.printer.model.SPPrintBill

internal class PrintBillCallback(private val fragment: PaymentSuccessFragment) : (List<SPPrintBill>) -> Unit {
    override fun invoke(it: List<SPPrintBill>) {
        fragment.mSPPrintProvider.printOderWithOutKitchen(it)
    }
}
