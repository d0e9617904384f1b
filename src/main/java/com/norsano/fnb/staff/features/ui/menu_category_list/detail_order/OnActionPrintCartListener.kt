/*
 * Callbacks from ActionPrintCart; the shipping fragment maps them to printItemAgain and printTemp.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

interface OnActionPrintCartListener {
    fun onPrintItemAgain()
    fun onPrintTemp()
}
