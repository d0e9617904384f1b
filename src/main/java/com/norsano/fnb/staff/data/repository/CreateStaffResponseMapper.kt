/*
 * Maps the staff nested inside a staff response to a domain staff with the repository's staff
 * mapper, then places it in a shared Ref box for the caller.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.staff.SPStaffGetResponse
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import kotlin.jvm.internal.Ref

internal class CreateStaffResponseMapper(
    private val staffToReturn: Ref.ObjectRef<SPMStaff>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPStaffGetResponse, Unit> {

    override fun invoke(response: SPStaffGetResponse) {
        staffToReturn.element = repository.staffMapper.mapToDomain(response.staff)
    }
}
