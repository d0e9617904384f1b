/*
 * Routes an Either result: a Left failure goes through UpdateTokenFailureHandler to the view
 * model, and a Right setting goes to UpdateTokenSuccessHandler with the token and callback held
 * here.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.notification.SPMSettingNotification

class UpdateTokenResultHandler(
    private val viewModel: MenuAndOderListViewModel,
    private val token: String?,
    private val handle: () -> Unit,
) : (Either<Failure, SPMSettingNotification>) -> Unit {
    override fun invoke(result: Either<Failure, SPMSettingNotification>) {
        result.either(UpdateTokenFailureHandler(viewModel),
            UpdateTokenSuccessHandler(token, handle))
    }

}
