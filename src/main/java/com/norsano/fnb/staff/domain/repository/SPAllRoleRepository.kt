/*
 * Single suspending query that resolves every role, as SPMStaff models, or a Failure; it does not
 * extend the Repository marker.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

interface SPAllRoleRepository {
    suspend fun getAllRoles(header: Map<String, String>): Either<Failure, List<SPMStaff>>
}
