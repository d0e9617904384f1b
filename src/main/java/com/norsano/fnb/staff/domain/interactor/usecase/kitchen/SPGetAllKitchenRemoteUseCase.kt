/*
 * Starts a remote load of kitchens through the repository's initKitchen, using the token header
 * and the configured database name, and then reports success.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository
import javax.inject.Inject

class SPGetAllKitchenRemoteUseCase @Inject constructor(
        val kitchenRepo: SPKitchenRepository,
        val config: SPConfigRepository,
        val sharedPreferences: SharedPreferences) : UseCase<Boolean, String>() {
    /**
     * The string parameter is never read.
     */
    override suspend fun run(params: String): Either<Failure, Boolean> {
        val token = AppPrefs.getPrefItem<String>(sharedPreferences, "pref_token") ?: ""
        val headers = hashMapOf("X-Fnb-Token" to token)
        // Headers come before the database name here, the reverse of the other kitchen calls. The
        // value initKitchen returns is not inspected, so Right(true) follows unless the call
        // throws.
        kitchenRepo.initKitchen(headers, config.getDBName())
        return Either.Right(true)
    }
}
