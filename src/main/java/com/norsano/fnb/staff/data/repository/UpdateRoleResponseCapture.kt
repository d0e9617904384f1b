/*
 * Maps a role response to a domain role through the repository's role mapper and stores it in a
 * shared ref.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.staff.SPRoleResponse
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import kotlin.jvm.internal.Ref

private class UpdateRoleResponseCapture(
    private val roleRef: Ref.ObjectRef<SPMRole>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPRoleResponse, Unit> {
    override fun invoke(roleRes: SPRoleResponse) {
        // Each call overwrites the role held from an earlier call.
        this.roleRef.element = repository.roleMapper.mapToDomain(roleRes)
    }
}
