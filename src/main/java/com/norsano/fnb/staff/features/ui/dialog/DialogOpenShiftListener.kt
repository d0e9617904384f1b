/*
 * Callbacks from DialogOpenShift: onInputMoney fires when the amount field is tapped, and
 * openShift fires on confirm.
 */
package com.norsano.fnb.staff.features.ui.dialog

interface DialogOpenShiftListener {
    fun onInputMoney()
    fun openShift()
}
