/*
 * Turns a failed staff lookup into a ValidPin with both flags false, so callers see a rejected PIN
 * rather than an error.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin

internal class CheckPinCodeOnFailure(
	private val codeValid: (ValidPin) -> Unit,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        codeValid(ValidPin(false, false))
    }
}
