/*
 * Forwards a Failure unchanged to the provider's handleFailure, so this failure is reported
 * instead of being silently dropped.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal class UpdateStoreSettingToServerFailureHandler(val provider: SPPrintProvider) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        provider.handleFailure(failure)
    }
}
