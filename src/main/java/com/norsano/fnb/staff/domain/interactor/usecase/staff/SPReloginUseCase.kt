/*
 * Re-authenticates with a login request by delegating to the login repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.login.model.LoginRequestRaw
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.LoginRepository

import javax.inject.Inject

class SPReloginUseCase @Inject constructor(
    private val loginRepo: LoginRepository
) : UseCase<Boolean, LoginRequestRaw>() {
    override suspend fun run(params: LoginRequestRaw): Either<Failure, Boolean> {
        // The repository's Either passes through unchanged, so success, the Boolean and any
        // Failure all come from reLogin.
        return loginRepo.reLogin(params)
    }
}
