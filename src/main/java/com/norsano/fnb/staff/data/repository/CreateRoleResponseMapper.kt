/*
 * Maps a role response to a domain role with the repository's role mapper and stores it in a
 * shared Ref box for the caller to read afterward.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.staff.SPRoleResponse
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import kotlin.jvm.internal.Ref

internal class CreateRoleResponseMapper(
    private val role: Ref.ObjectRef<SPMRole>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPRoleResponse, Unit> {

    override fun invoke(roleRes: SPRoleResponse) {
        role.element = repository.roleMapper.mapToDomain(roleRes)
    }
}
