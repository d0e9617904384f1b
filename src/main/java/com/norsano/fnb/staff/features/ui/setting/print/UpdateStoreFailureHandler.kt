/*
 * Forwards a Failure unchanged to the provider's handleFailure, unlike the ignorer callbacks that
 * drop failures.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure

internal class UpdateStoreFailureHandler(val provider: SPPrintProvider) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        provider.handleFailure(failure)
    }
}
