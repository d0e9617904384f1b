package com.norsano.fnb.staff.features.ui.dialog

import com.norsano.fnb.staff.domain.model.cash.SPMCash

/** Callbacks from DialogCloseShift: actual money tapped, close the shift, close it and print. */
interface DialogCloseShiftListener {
    fun onActualMoney()
    fun onCompleted(spmCash: SPMCash)
    fun onCompleteAndPrint(spmCash: SPMCash)
}
