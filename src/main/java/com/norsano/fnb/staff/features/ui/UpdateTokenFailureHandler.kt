/*
 * Sends a token update failure to the view model's failure handling.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal class UpdateTokenFailureHandler(
    private val receiver: SPCartManageViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure): Unit = receiver.handleFailure(failure)
}
