/*
 * Wraps an optional bill-print callback as a function object; a null callback makes invoking it do
 * nothing.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.printer.model.SPPrintBill

class PrintTempOrderCachedCustomerResultHandler(private val printHandler: ((List<SPPrintBill>) -> Unit)?) :
    (List<SPPrintBill>) -> Unit {
    override fun invoke(bills: List<SPPrintBill>) {
        printHandler?.invoke(bills)
    }
}
