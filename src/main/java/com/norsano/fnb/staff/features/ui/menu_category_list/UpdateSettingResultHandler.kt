/*
 * Splits an Either result: a Left failure goes through UpdateSettingFailureHandler to the view
 * model, and a Right setting goes to UpdateSettingSuccessHandler along with the stored token and
 * callback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification

class UpdateSettingResultHandler(
    private val viewModel: MenuAndOderListViewModel,
    private val token: String?,
    private val handle: () -> Unit,
) : (Either<Failure, SPMSettingNotification>) -> Unit {
    override fun invoke(result: Either<Failure, SPMSettingNotification>) {
        // Fresh handler instances are built on each call; this class never inspects the result
        // itself.
        result.either(UpdateSettingFailureHandler(viewModel),
            UpdateSettingSuccessHandler(token, handle))
    }

}
