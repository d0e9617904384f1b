/*
 * Sends an edited staff profile to the staff repository unchanged and returns its result, either a
 * Failure or the staff model as the repository gives it back.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffUpdateInfo
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPStaffRepository
import javax.inject.Inject

class SPStaffUpdateInfoByIdUseCase @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val staffRepository: SPStaffRepository
) : UseCase<SPMStaff, SPParamStaffUpdateInfo>() {
    override suspend fun run(params: SPParamStaffUpdateInfo): Either<Failure, SPMStaff> {
        // No validation happens before this call, so checks on the fields of params rest with the
        // caller or the repository.
        return staffRepository.updateStaffInfoById(
            params
        )
    }
}
