/*
 * Callback for a request to print.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

interface OnActionPrintListener {

    fun onPrint()
}
