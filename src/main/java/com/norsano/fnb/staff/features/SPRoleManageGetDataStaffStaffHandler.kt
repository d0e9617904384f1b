/*
 * Handles a staff fetch result. On success it stores the staff and its role's permissions in
 * shared SPRoleManage state. When those permissions differ from the list captured at construction,
 * it calls checkPermissionCash and sends sync event 20. A failure result is ignored.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

class SPRoleManageGetDataStaffStaffHandler(
    private val permission: List<String>?,
    private val manage: SPRoleManage
) : ((Either<Failure, SPMStaff>) -> Unit) {
    override fun invoke(result: Either<Failure, SPMStaff>) {
        result.either(fnL = {
        }, fnR = { staff ->
            try {
                // If reading staff.role.permission throws, both assignments are skipped and mStaff
                // keeps its previous value.
                SPRoleManage.mPermission = staff.role.permission
                SPRoleManage.mStaff = staff
            } catch (e: Exception) {
            }
            if (permission != SPRoleManage.mPermission) {
                manage.checkPermissionCash()
                EventBus.getDefault().send(SPEventSyncMessage(20))
            }

        })
    }
}
