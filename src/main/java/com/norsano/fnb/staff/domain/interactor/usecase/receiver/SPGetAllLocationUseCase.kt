/*
 * Fetches the full location list from the receiver repository as a use case that takes no
 * parameters, and returns the repository's Either of failure or locations.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.receiver

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.receiver.SPMLocation
import com.norsano.fnb.staff.domain.repository.SPReceiverRepository

import javax.inject.Inject

class SPGetAllLocationUseCase @Inject constructor(val sharedPreferences: SharedPreferences,val receiverRepo: SPReceiverRepository): UseCase<List<SPMLocation>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<SPMLocation>> {
        // The repository's Either, whether a Left failure or a Right list, is passed straight
        // through with no mapping.
        return receiverRepo.getLocation()
    }

}
