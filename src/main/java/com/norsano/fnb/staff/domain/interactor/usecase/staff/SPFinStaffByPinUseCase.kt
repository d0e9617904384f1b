/*
 * Looks up one staff member by pass code in the database named by the config repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.functional.Either.Right
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStaffRepository

import javax.inject.Inject

class SPFinStaffByPinUseCase @Inject constructor(
    val config: SPConfigRepository,
    val staffRepository: SPStaffRepository
) : UseCase<SPMStaff, String>() {
    override suspend fun run(params: String): Either<Failure, SPMStaff> {
        // The repository returns the staff itself, not an Either, so this use case always wraps
        // the result as success and never returns a Left.
        return staffRepository.findByPassCode(config.getDBName(), params).let {
            Right(it)
        }
    }

}
