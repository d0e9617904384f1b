/*
 * Callback that receives a string value when an item is clicked.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

interface OnActionSeriesListener {
    fun onItemClick(value: String)
}
