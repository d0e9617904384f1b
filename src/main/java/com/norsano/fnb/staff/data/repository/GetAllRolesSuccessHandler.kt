/*
 * Maps every role in a get-all-roles response with the repository's role mapper and appends the
 * results to a list the caller owns.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.parameter.staff.response.SPGetAllRolesResponse

internal class GetAllRolesSuccessHandler(
    private val roleList: MutableList<SPMRole>,
    private val repository: SPStaffRepositoryImpl
) : Function1<SPGetAllRolesResponse, Unit> {

    override fun invoke(it: SPGetAllRolesResponse) {
        with(roleList) {
            // Appends rather than replaces, so a second call on the same list adds the roles
            // again.
            addAll(it.roles.map(repository.roleMapper::mapToDomain))
        }
    }
}
