/*
 * Loads all locally stored staff for the database name supplied by the config repository and
 * returns the repository's Either unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStaffRepository

import javax.inject.Inject

class SPGetAllStaffsLocalUseCase @Inject constructor(
    val staffRepository: SPStaffRepository,
    val configRepository: SPConfigRepository
) :
    UseCase<List<SPMStaff>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<SPMStaff>> {
        // The None parameter carries nothing, and the database name is fetched again on each run.
        return staffRepository.getAllStaffsLocal(configRepository.getDBName())
    }

}
