/*
 * Converts a stored staff entity to a domain staff with the repository's entity mapper. It also
 * copies the entity's role id into a shared Ref box for the caller to read afterward.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.staff.SPStaffEntity
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import kotlin.jvm.internal.Ref

internal class FindByIdStaffMapper(
    private val roleId: Ref.ObjectRef<String?>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPStaffEntity, SPMStaff> {

    override fun invoke(it: SPStaffEntity): SPMStaff {
        // The role id is nullable and is copied as is, so a null id overwrites any earlier value
        // in the box.
        roleId.element = it.rolesId
        return repository.mapperEntity.mapToDomain(it)
    }
}
