/*
 * Fetches all staff roles and turns them into domain staff models for the domain repository
 * interface.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.staff.SPStaffResponseMapper
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.datasource.SPAllRoleRemoteSource
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPAllRoleRepository
import javax.inject.Inject

class SPAllRoleRepositoryImpl @Inject constructor(
    val spAllRoleRemoteSource: SPAllRoleRemoteSource,
    val spStaffResponseMapper: SPStaffResponseMapper
): SPAllRoleRepository {
    override suspend fun getAllRoles(header: Map<String, String>): Either<Failure, List<SPMStaff>> {
        // requestApi receives the Call from getRoles, a transform for the response and an empty
        // list as its third argument.
        return requestApi(
            spAllRoleRemoteSource.getRoles(header),
            { result ->
                if (result.staffs.isNullOrEmpty()) {
                    listOf()
                } else {
                    result.staffs.let {
                        // Each staff entry is mapped in order, so two entries give two SPMStaff.
                        it.map {
                            spStaffResponseMapper.mapToDomain(it)
                        }
                    }
                }
            }, emptyList()
        )
    }
}
