/*
 * Handles a role fetch result. On success it writes the role's permission list into shared
 * SPRoleManage state and resets mStaff to a fresh SPMStaff. It then compares that list with the
 * one captured at construction, and only on a difference calls checkPermissionCash on the given
 * manager and sends sync event 20.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

class SPRoleManageGetDataStaffRoleHandler(
    private val permission: List<String>?,
    private val manage: SPRoleManage
) : ((Either<Failure, SPMRole>) -> Unit) {
    override fun invoke(result: Either<Failure, SPMRole>) {
        result.either(fnL = {
        }, fnR = { role ->
            try {
                SPRoleManage.mPermission = role.permission
                SPRoleManage.mStaff = SPMStaff()
            } catch (e: Exception) {
            }
            if (permission != SPRoleManage.mPermission) {
                manage.checkPermissionCash()
                EventBus.getDefault().send(SPEventSyncMessage(20))
            }

        })
    }
}
