/*
 * Closes a survey through the device repository, using the token stored under "pref_token" and
 * passing its Either result back unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPDeviceRepository
import javax.inject.Inject

class SPCloseSurveyUseCase @Inject constructor(
    val deviceRepository: SPDeviceRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : UseCase<Unit, String>() {
    override suspend fun run(params: String): Either<Failure, Unit> {
        // A missing stored token becomes an empty string before toHeader, so the repository call
        // is still made with whatever header that yields.
        return deviceRepository.closeSurvey(
            (AppPrefs.get<String>(sharedPreferences, "pref_token") ?: "").toHeader()
        )
    }
}
