/*
 * Works like the cancel-cart check but for a permission the caller chooses. It reports whether the
 * entered code equals the staff pass code and whether the role's permissions contain the given
 * one. The two flags are computed independently.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.interactor.usecase.staff.ValidPin
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

internal class CheckPinCodeWithPermissionOnStaff(
	private val codeValid: (ValidPin) -> Unit,
	private val code: String,
	private val permission: String,
) : (SPMStaff) -> Unit {
    override fun invoke(staff: SPMStaff) {
        codeValid(ValidPin((staff.passCode == code), (staff.role.permission.contains(permission)), staff))
    }
}
