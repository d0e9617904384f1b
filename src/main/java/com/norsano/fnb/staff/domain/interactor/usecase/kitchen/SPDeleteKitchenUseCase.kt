/*
 * Deletes the kitchen named by the string parameter. The stored token becomes the X-Fnb-Token
 * header, and the repository's Either<Failure, Boolean> is returned as is.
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

class SPDeleteKitchenUseCase @Inject constructor(
        private val repository: SPKitchenRepository,
        val config: SPConfigRepository,
        val sharedPreferences: SharedPreferences) : UseCase<Boolean, String>() {

    override suspend fun run(params: String): Either<Failure, Boolean> {
        val token = AppPrefs.getPrefItem<String>(sharedPreferences, "pref_token") ?: ""
        val headers = hashMapOf("X-Fnb-Token" to token)
        // Unlike the create use case, params is passed on unwrapped. The database name comes from
        // config on each call rather than being held in this class.
        return repository.deleteKitchen(config.getDBName(), headers, params)
    }
}
