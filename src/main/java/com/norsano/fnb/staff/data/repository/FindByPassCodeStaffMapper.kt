/*
 * Maps a staff entity found by pass code to a domain staff with the repository's entity mapper. It
 * also leaves the entity's role id in a shared Ref box.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.staff.SPStaffEntity
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import kotlin.jvm.internal.Ref

internal class FindByPassCodeStaffMapper(
    private val roleId: Ref.ObjectRef<String?>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPStaffEntity, SPMStaff> {

    override fun invoke(it: SPStaffEntity): SPMStaff {
        // A null rolesId is stored too, which replaces whatever the box held before.
        roleId.element = it.rolesId
        return repository.mapperEntity.mapToDomain(it)
    }
}
