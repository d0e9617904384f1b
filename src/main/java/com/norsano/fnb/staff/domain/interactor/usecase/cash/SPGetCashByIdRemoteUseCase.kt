/*
 * Fetches one cash record from the server by its id, sending the token saved in shared preferences
 * as the request header. The class is open, so it can be subclassed.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import javax.inject.Inject

open class SPGetCashByIdRemoteUseCase @Inject constructor(val repository: SPCashRepository,
                                                           val sharedPreferences: SharedPreferences)
    : UseCase<SPMCash, String>() {

    override suspend fun run(params: String): Either<Failure, SPMCash> {
        // A missing pref_token becomes an empty string, so the request is still made rather than
        // failing here.
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token") ?: ""
        // params is passed through as the id, and the repository's Either is returned as it is.
        return repository.getCashById(token.toHeader(), params)
    }
}
