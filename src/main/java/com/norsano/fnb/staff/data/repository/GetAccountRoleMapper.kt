/*
 * Builds a domain staff from a user-account response and applies the owner flag and role given at
 * construction. It then caches the staff in shared preferences before returning it. The whole
 * staff is written as Gson JSON under the staff-info key, and its name and a role label are saved
 * under separate keys. It is a suspending function type, so it must run inside a coroutine.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.staff.SPUserAccountResponse
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

internal class GetAccountRoleMapper(
    private val isOwner: Boolean,
    private val role: SPMRole?,
    private val repository: SPStaffRepositoryImpl
) : suspend (SPUserAccountResponse) -> SPMStaff {

    override suspend fun invoke(response: SPUserAccountResponse): SPMStaff {
        val staff = response.user.mapToStaff()
        run {
            // Owners keep whatever role mapToStaff produced. Others get the given role, or a
            // default SPMRole when none was passed.
            if (!isOwner) {
                staff.role = role ?: SPMRole()
            }
            // The owner flag is set before the preference writes, so the serialized JSON carries
            // it.
            staff.owner = isOwner
            AppPrefs[repository.sharedPreferences, "pref_staff_info"] = repository.gson.toJson(staff)
            AppPrefs[repository.sharedPreferences, "pref_cashier_name"] = staff.staffName
            // The role label is a fixed owner label when isOwner() is true and a fixed unassigned
            // label when the role name is empty. In every other case it is the role name itself.
            AppPrefs[repository.sharedPreferences, "pref_cashier_role"] = when {
                staff.isOwner() -> {
                    "Chủ nhà hàng"
                }
                staff.role.name.isEmpty() -> {
                    "Chưa phân quyền"
                }
                else -> {
                    staff.role.name
                }
            }
        }
        return staff
    }
}
