/*
 * Handles a staff lookup result for a PIN check against any permission string. A failure gives a
 * ValidPin with both flags false. A success compares the code and looks for that permission in the
 * staff role. Either way, codeValid is the only callback called.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

internal class CheckPinCodeWithPermissionResult(
	private val codeValid: (ValidPin) -> Unit,
	private val code: String,
	private val permission: String,
) : (Either<Failure, SPMStaff>) -> Unit {
    override fun invoke(either: Either<Failure, SPMStaff>) {
        either.either(
            CheckPinCodeWithPermissionOnFailure(codeValid),
            CheckPinCodeWithPermissionOnStaff(codeValid, code, permission)
        )
    }
}
