/*
 * Shows a failure toast on the home activity when the device activation fails with a server error,
 * using the server's message; any other failure type is ignored.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.features.event.SPEventToastOrder

class ActiveDeviceKBankFailureHandler(private val activity: HomeActivity) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        when (it) {
            is Failure.ServerError -> {
                activity.showToast(SPEventToastOrder(isFail = true, text = it.message))
            }
        }
    }
}
