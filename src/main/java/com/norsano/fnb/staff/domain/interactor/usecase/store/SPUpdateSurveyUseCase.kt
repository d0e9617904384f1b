/*
 * Submits a survey update for the current user by pairing the saved token, as a header, with the
 * survey model and returning the device repository's Either unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.auth.SPMUpdateSurvey
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import javax.inject.Inject

class SPUpdateSurveyUseCase @Inject constructor(
        val deviceRepository: SPDeviceRepository,
        val sharedPreferences: SharedPreferences, val context: Context
) :
        UseCase<Unit, SPMUpdateSurvey>() {
    override suspend fun run(params: SPMUpdateSurvey): Either<Failure, Unit> {

        // An absent token yields an empty string; there is no connectivity check, so failures come
        // only from the repository.
        val appToken = AppPrefs.read<String>(sharedPreferences, "pref_token") ?: ""
        return deviceRepository.updateSurvey(appToken.toHeader(), params)
    }

}
