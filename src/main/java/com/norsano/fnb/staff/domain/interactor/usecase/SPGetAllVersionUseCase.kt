/*
 * Fetches the list of all versions by sending the caller's string as the X-Fnb-Token header value,
 * and returns the repository's Either result, failure or list, unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.version.SPMAllVersion
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import javax.inject.Inject

open class SPGetAllVersionUseCase @Inject constructor(
    val repository: SPVersionRepository
) : UseCase<List<SPMAllVersion>, String>() {

    override suspend fun run(params: String): Either<Failure, List<SPMAllVersion>> {
        return repository.getVersions(hashMapOf("X-Fnb-Token" to params))
    }

}
