/*
 * Loads the province list through the receiver repository as a parameterless use case, and builds
 * the request header from the token saved under pref_token.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.receiver

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince
import com.norsano.fnb.staff.domain.repository.SPReceiverRepository

import javax.inject.Inject

class SPGetProvincesUseCase @Inject constructor(val sharedPreferences: SharedPreferences,
                                                     val receiverRepo: SPReceiverRepository): UseCase<List<SPMProvince>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<SPMProvince>> {
        // The token is read on each run, not at construction, so a token saved after injection is
        // still used. A null token becomes an empty string.
        return receiverRepo.getProvinces((AppPrefs.getString<String>(sharedPreferences, "pref_token", null) ?: "").toHeader())
    }

}
