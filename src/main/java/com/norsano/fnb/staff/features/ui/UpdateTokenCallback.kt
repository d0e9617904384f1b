/*
 * Handles the result of a token update. A failure goes to the view model's failure handling. A
 * success is passed to UpdateTokenSettingsHandler, which saves the token and the notification
 * settings and then calls handle.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification

internal class UpdateTokenCallback(
    private val viewModel: SPCartManageViewModel,
    private val token: String?,
    private val handle: () -> Unit
) : (Either<Failure, SPMSettingNotification>) -> Unit {
    override fun invoke(result: Either<Failure, SPMSettingNotification>) {
        // The failure handler is the first argument and the success handler the second.
        result.either(
            UpdateTokenFailureHandler(viewModel),
            UpdateTokenSettingsHandler(token, handle)
        )
    }
}
