/*
 * Sends an advisory request for the signed-in user: the stored token is turned into a request
 * header and passed to the store repository, and its Boolean answer is handed back as a success.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.store

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

internal class SPSendAdvisoryUseCase @Inject constructor(
        val storeRepository: SPStoreRepository,
        val sharedPreferences: SharedPreferences,
        val configure: SPConfigRepository,
        val context: Context
) : UseCase<Boolean, UseCase.None>() {
    override suspend fun run(params: None): Either<Failure, Boolean> {
        // If no token is saved, an empty string is used, so the call still goes out rather than
        // stopping here.
        val appToken = AppPrefs.read<String>(sharedPreferences, "pref_token") ?: ""
        return Either.Right(storeRepository.sendAdvisory(appToken.toHeader()))
    }
}
