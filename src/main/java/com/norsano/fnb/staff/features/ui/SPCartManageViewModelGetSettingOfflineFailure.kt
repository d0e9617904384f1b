/*
 * Routes a failed offline-settings request to the view model's handleFailure, with the Failure as
 * received.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal class SPCartManageViewModelGetSettingOfflineFailure(
    private val receiver: SPCartManageViewModel
) : Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        receiver.handleFailure(failure)
    }
}
