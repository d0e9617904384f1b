/*
 * Updates the account owner by handing the user request straight to the staff repository. The
 * repository's Either comes back unchanged, so any Failure or the updated merchant comes from the
 * repository alone.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.staff.SPUserRequestRaw
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.store.SPMMerchant
import com.norsano.fnb.staff.domain.repository.SPStaffRepository

import javax.inject.Inject

class SPAccountOwnerUpdateUseCase @Inject constructor(
    private val staffRepository: SPStaffRepository
) : UseCase<SPMMerchant, SPUserRequestRaw>() {

    override suspend fun run(params: SPUserRequestRaw): Either<Failure, SPMMerchant> {
        return staffRepository.updateAccountOwner(params)
    }

}
