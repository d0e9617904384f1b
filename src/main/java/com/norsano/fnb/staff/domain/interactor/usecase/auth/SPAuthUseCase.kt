/*
 * Passes an SPParamAuth to the auth repository's auth call and returns its result unchanged, so
 * any Failure or store list comes straight from the repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.auth

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.user.SPParamAuth
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.repository.SPAuthRepository
import javax.inject.Inject

open class SPAuthUseCase @Inject constructor(val authRepository: SPAuthRepository) :
    UseCase<List<SPMPackStore>, SPParamAuth>() {
    /**
     * Nothing is validated or mapped before or after the call.
     */
    override suspend fun run(params: SPParamAuth): Either<Failure, List<SPMPackStore>> {
        return authRepository.auth(params)
    }
}
