/*
 * Fetches one staff member by id from the staff repository, within the database named by the
 * config repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.functional.Either.Right
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStaffRepository

import javax.inject.Inject

class SPGetStaffByIdUseCase @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val staffRepository: SPStaffRepository,
    val config: SPConfigRepository
) : UseCase<SPMStaff, String>() {

    override suspend fun run(params: String): Either<Failure, SPMStaff> {
        // The lookup hands back the staff itself, not an Either, so the result is always wrapped
        // in Right and no Failure is built here.
        return staffRepository.findById(config.getDBName(), params).let {
            Right(it)
        }
    }

}
