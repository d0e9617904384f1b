/*
 * Handles a staff lookup result for PIN entry. A failure gives a ValidPin with both flags false. A
 * found staff member is checked against the entered code and the cancel-cart permission. Both
 * paths report through the same codeValid callback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

internal class CheckPinCodeResult(
	private val codeValid: (ValidPin) -> Unit,
	private val code: String,
) : (Either<Failure, SPMStaff>) -> Unit {
    override fun invoke(either: Either<Failure, SPMStaff>) {
        either.either(
            CheckPinCodeOnFailure(codeValid), CheckPinCodeOnStaff(codeValid, code)
        )
    }
}
