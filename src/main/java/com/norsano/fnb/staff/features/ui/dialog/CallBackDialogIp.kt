package com.norsano.fnb.staff.features.ui.dialog

import com.norsano.fnb.staff.domain.model.host.SPMHost

/** Callbacks from DialogSearchIp: search again, close, confirm the chosen printer address. */
interface CallBackDialogIp {
    fun onClickAgainListener()
    fun onClickCloseListener()
    fun onClickConfirmListener(model: SPMHost)
}
