/*
 * Creates a kitchen by sending the string parameter to the kitchen repository. The stored token is
 * read from shared preferences and put in an X-Fnb-Token header. That header and the configured
 * database name go with the request, and the repository's Either result is returned unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.parameter.kitchen.SPParamUpdateKitchen
import com.norsano.fnb.staff.domain.model.parameter.kitchen.SPUpdateKitchen
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository
import javax.inject.Inject

class SPCreateKitchenUseCase @Inject constructor(
        val kitchenRepo: SPKitchenRepository,
        val config: SPConfigRepository,
        val sharedPreferences: SharedPreferences)
    : UseCase<SPMKitchen, String>() {
    override suspend fun run(params: String): Either<Failure, SPMKitchen> {
        // A missing token falls back to an empty string, so the header is still built and the
        // request goes ahead rather than stopping here.
        val token = AppPrefs.getPrefItem<String>(sharedPreferences, "pref_token") ?: ""
        val headers = hashMapOf("X-Fnb-Token" to token)
        // The string is wrapped twice, in SPUpdateKitchen and then SPParamUpdateKitchen, because
        // createKitchen takes that parameter type. Any Failure from the repository passes straight
        // to the caller.
        return kitchenRepo.createKitchen(config.getDBName(), headers, SPParamUpdateKitchen(SPUpdateKitchen(params)))
    }
}
