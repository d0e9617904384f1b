/*
 * Declares one suspending call that takes a dbName and reports its outcome as Either<Failure,
 * Boolean>.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

interface SPFirstAccessRepository : Repository {
    suspend fun fetchDataLastest(dbName: String): Either<Failure, Boolean>
}
