/*
 * Converts a staff response to a domain staff with the repository's staff mapper and puts it in a
 * nullable shared ref.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.staff.SPStaffGetResponse
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import kotlin.jvm.internal.Ref

private class UpdateStaffResponseCapture(
    private val staffToReturnRef: Ref.ObjectRef<SPMStaff?>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPStaffGetResponse, Unit> {
    override fun invoke(response: SPStaffGetResponse) {
        // Each call replaces the staff held from an earlier call.
        this.staffToReturnRef.element = repository.staffMapper.mapToDomain(response.staff)
    }
}
