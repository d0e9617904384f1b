/*
 * Receives the row position when a row's kitchen action is chosen.
 */
package com.norsano.fnb.staff.features.ui.widget

interface PopupNormalListener {
    fun onGoToKitchen(pos: Int)
}
