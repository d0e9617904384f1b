/*
 * Turns a get-all-staffs response into a list of domain staff. As a side effect, it records the
 * response's metadata version in a shared IntRef for the caller.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.parameter.staff.response.SPGetAllStaffsResponse
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import kotlin.jvm.internal.Ref

internal class FetchDataLatestResultMapper(
    private val remoteVersion: Ref.IntRef,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPGetAllStaffsResponse, List<SPMStaff>> {

    override fun invoke(it: SPGetAllStaffsResponse): List<SPMStaff> {
        // If metaData or its version is null, the recorded version falls back to 0.
        remoteVersion.element = it.metaData?.version ?: 0
        return it.staffs.map(repository.staffMapper::mapToDomain)
    }
}
