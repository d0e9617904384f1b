/*
 * Receives the adapter position of the row whose popup action was chosen, with one method per
 * action.
 */
package com.norsano.fnb.staff.features.ui.widget

interface PopupCancelListener {
    fun onCancelGrab(pos: Int)
    fun onGoToKitchen(pos: Int)
}
