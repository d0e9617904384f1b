/*
 * Reads the stored token, defaulting to an empty string when none is saved, and asks the cart
 * repository to fetch the latest data. The request uses that token as a header and names the
 * current database. It reports success whatever the fetch produces.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

class SPCartVersionNotificationUseCase @Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<Boolean, String>() {
    override suspend fun run(params: String): Either<Failure, Boolean> {
        val token = sharedPreferences.getString("pref_token", null) ?: ""
        repository.fetchDataLastest(token.toHeader(), config.getDBName())
        // Right(true) is returned without checking the result of fetchDataLastest.
        return Either.Right(true)
    }
}
