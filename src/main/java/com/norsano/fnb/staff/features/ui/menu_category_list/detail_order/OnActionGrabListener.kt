/*
 * Declares two print callbacks: reprint items and print a temporary bill.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

interface OnActionGrabListener {
    fun onPrintItemAgain()
    fun onPrintTemp()
}
