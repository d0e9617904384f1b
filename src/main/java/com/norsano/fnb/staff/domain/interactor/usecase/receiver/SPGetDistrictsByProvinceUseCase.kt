/*
 * Loads the districts of one province through the receiver repository. The province value arrives
 * as the use case's String parameter. The call is authenticated with a token that is read from
 * shared preferences on each run.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.receiver

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import com.norsano.fnb.staff.domain.repository.SPReceiverRepository

import javax.inject.Inject

class SPGetDistrictsByProvinceUseCase @Inject constructor(val sharedPreferences: SharedPreferences,
                                                              val receiverRepo: SPReceiverRepository): UseCase<List<SPMDistrict>, String>() {

    override suspend fun run(params: String): Either<Failure, List<SPMDistrict>> {
        // A missing pref_token falls back to an empty string before toHeader, so the repository is
        // still called instead of the call failing here.
        return receiverRepo.getDistricts((AppPrefs.getString<String>(sharedPreferences, "pref_token", null) ?: "").toHeader(),params)
    }

}
