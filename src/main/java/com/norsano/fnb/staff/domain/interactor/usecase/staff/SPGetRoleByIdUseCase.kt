/*
 * Fetches a role by its id from the role repository, scoped to the database name from the config
 * repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.functional.Either.Right
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPRoleRepository

import javax.inject.Inject

class SPGetRoleByIdUseCase @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val roleRepository: SPRoleRepository,
    val config: SPConfigRepository
) : UseCase<SPMRole, String>() {

    override suspend fun run(params: String): Either<Failure, SPMRole> {
        // findById yields the role directly rather than an Either, so every run reports success
        // with whatever role it returns.
        return roleRepository.findById(config.getDBName(), params).let {
            Right(it)
        }
    }
}
