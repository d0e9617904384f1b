/*
 * Fetches survey info from the device repository, authenticated by the token saved under
 * "pref_token", and returns it as an SPMUser or a Failure.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import javax.inject.Inject

class SPGetSurveyUseCase @Inject constructor(
    val deviceRepository: SPDeviceRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : UseCase<SPMUser, String>() {
    /**
     * The token always comes from preferences; an absent value becomes an empty string before
     * toHeader, so the call is still made.
     */
    override suspend fun run(params: String): Either<Failure, SPMUser> {
        return deviceRepository.getSurveyInfo(
            (AppPrefs.get<String>(sharedPreferences, "pref_token") ?: "").toHeader()
        )
    }
}
