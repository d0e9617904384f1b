/*
 * Reports a failed staff lookup during a permission check as a ValidPin with both flags false. The
 * caller gets no details about the failure.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin

internal class CheckPinCodeWithPermissionOnFailure(
	private val codeValid: (ValidPin) -> Unit,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        codeValid(ValidPin(false, false))
    }
}
