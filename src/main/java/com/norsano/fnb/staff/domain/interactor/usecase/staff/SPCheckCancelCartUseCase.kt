/*
 * Checks a PIN against the full role list fetched from the role repository and reports whether the
 * matching staff member may cancel a cart. Every return path wraps a ValidPin in Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.functional.Either.Right
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPAllRoleRepository
import com.norsano.fnb.staff.features.SPRoleManage

import javax.inject.Inject

class SPCheckCancelCartUseCase @Inject constructor(
    val spAllRoleRepository: SPAllRoleRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<ValidPin, String>() {

    override suspend fun run(params: String): Either<Failure, ValidPin> {
        // A missing stored token becomes an empty header value rather than null.
        val header = hashMapOf("X-Fnb-Token" to sharedPreferences.getString("pref_token", null).orEmpty())
        val result = spAllRoleRepository.getAllRoles(header)
        // A failed fetch, a null list or an empty list all give the no-argument ValidPin.
        return if (result.isLeft) Right(ValidPin()) else {
            (result.value as List<SPMStaff>?)?.let {
                if (it.isEmpty())
                    Right(ValidPin())
                else {
                    // When pass codes repeat, the first staff in list order wins, so for two staff
                    // both holding "1234", params "1234" picks the earlier one.
                    val staff = it.firstOrNull { it.passCode == params }
                    // A match reports true, whether the role's permissions contain the cancel-cart
                    // permission, and the staff itself.
                    if (staff == null) Right(ValidPin()) else Right(ValidPin(true, staff.role.permission.contains(SPRoleManage.PERMISSION_CANCEL_CART), staff))
                }
            } ?: Right(ValidPin())
        }
    }
}
