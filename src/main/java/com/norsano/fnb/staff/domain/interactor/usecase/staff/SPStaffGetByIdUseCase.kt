/*
 * Fetches one staff member by id through the staff repository's getStaffById, which, unlike the
 * findById lookup, takes no database name.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.staff

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPStaffRepository

import javax.inject.Inject

class SPStaffGetByIdUseCase @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val staffRepository: SPStaffRepository
) : UseCase<SPMStaff, String>() {

    override suspend fun run(params: String): Either<Failure, SPMStaff> {
        // The repository already returns an Either, so its Failure or staff is passed on
        // untouched.
        return staffRepository.getStaffById(params)
    }

}
