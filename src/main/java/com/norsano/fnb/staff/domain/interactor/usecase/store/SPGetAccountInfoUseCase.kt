/*
 * Fetches a user's account info from the device repository, preferring a token passed in by the
 * caller and otherwise the one stored under "pref_token".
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

class SPGetAccountInfoUseCase @Inject constructor(
    val deviceRepository: SPDeviceRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context
) : UseCase<SPMUser, String>() {
    override suspend fun run(params: String): Either<Failure, SPMUser> {
        // This is a var so that the empty-string case can swap in the stored token; for example,
        // run("") reads preferences, while run("abc") sends "abc" without touching them.
        var token = params
        // Fall back to the stored token when none is given
        if (token.isEmpty()) {
            token = AppPrefs.get<String>(sharedPreferences, "pref_token") ?: ""
        }
        return deviceRepository.getUserInfo(token.toHeader())
    }
}
