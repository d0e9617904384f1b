/*
 * Maps every staff in a get-all-staffs response with the repository's staff mapper and appends the
 * results to a list supplied and owned by the caller.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.parameter.staff.response.SPGetAllStaffsResponse
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

internal class GetAllStaffsSuccessHandler(
    private val staffList: MutableList<SPMStaff>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPGetAllStaffsResponse, Unit> {

    override fun invoke(it: SPGetAllStaffsResponse) {
        with(staffList) {
            // Existing entries stay in place, and an empty response leaves the list unchanged.
            addAll(it.staffs.map(repository.staffMapper::mapToDomain))
        }
    }
}
