/*
 * Submits a password request to the staff repository and returns its result, which is a merchant
 * model rather than a staff model.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.staff.SPPasswordRequestRaw
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.store.SPMMerchant
import com.norsano.fnb.staff.domain.repository.SPStaffRepository
import javax.inject.Inject

class SPUpdatePasswordUseCase @Inject constructor(
    private val staffRepository: SPStaffRepository
) : UseCase<SPMMerchant, SPPasswordRequestRaw>() {
    /**
     * The raw request object is passed through as given, with no preferences or device data added.
     */
    override suspend fun run(params: SPPasswordRequestRaw): Either<Failure, SPMMerchant> {
        return staffRepository.updatePassword(
            params
        )
    }
}
