/*
 * Checks a found staff member against the entered code. The first flag is an exact, case-sensitive
 * match with the stored pass code. The second is whether the role grants the cancel-cart
 * permission.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.SPRoleManage

internal class CheckPinCodeOnStaff(
	private val codeValid: (ValidPin) -> Unit,
	private val code: String,
) : (SPMStaff) -> Unit {
    override fun invoke(staff: SPMStaff) {
        // The permission flag is computed even when the code does not match, so callers must check
        // both flags.
        codeValid(
            ValidPin(
                (staff.passCode == code), (staff.role.permission.contains(SPRoleManage.PERMISSION_CANCEL_CART)), staff
            )
        )
    }
}
