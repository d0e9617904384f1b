/*
 * Converts a list of stored staff entities to domain staff one by one with the repository's entity
 * mapper, keeping their order; an empty list gives an empty list.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.staff.SPStaffEntity
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

internal class StaffEntitiesMapper(
    private val repository: SPStaffRepositoryImpl
) : Function1<List<SPStaffEntity>, List<SPMStaff>> {
    override fun invoke(staffs: List<SPStaffEntity>): List<SPMStaff> {
        return staffs.map(repository.mapperEntity::mapToDomain)
    }
}
