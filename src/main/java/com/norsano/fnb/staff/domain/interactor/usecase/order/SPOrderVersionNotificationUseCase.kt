/*
 * Pulls the latest order data from the server into the current database, authenticating with the
 * token stored in preferences. It reports Right(true) after the fetch without checking what the
 * fetch returned.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import javax.inject.Inject

class SPOrderVersionNotificationUseCase @Inject constructor(
    val repository: SPOrderWithObjectRepository
    , val config: SPConfigRepository
    , val sharedPreferences: SharedPreferences
) : UseCase<Boolean, String>() {


    override suspend fun run(params: String): Either<Failure, Boolean> {
        // With no stored token, headers are built from an empty string.
        val token: String = AppPrefs.get<String>(sharedPreferences, "pref_token") ?: ""

        val headers = token.toHeader()

        val dbName = config.getDBName()

        repository.fetchDataLastest(headers, dbName)

        return Either.Right(true)
    }
}
