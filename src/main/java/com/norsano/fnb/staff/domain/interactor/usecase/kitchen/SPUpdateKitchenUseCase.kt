/*
 * Sends an updated kitchen record to the kitchen repository for the configured database. It
 * authenticates with a token read from shared preferences.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository
import javax.inject.Inject

open class SPUpdateKitchenUseCase @Inject constructor(
    val kitchenRepo: SPKitchenRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
): UseCase<Boolean, SPMKitchen>() {
    override suspend fun run(params: SPMKitchen): Either<Failure, Boolean> {
        // A missing stored token becomes an empty string, so the header is still sent with a
        // non-null value.
        var token = sharedPreferences.getString("pref_token", null).orEmpty()
        val headers = hashMapOf(
            "X-Fnb-Token" to token,
            "X-Object-Id" to params.clientId
        )
        // The client id is used both as the record id and as the X-Object-Id header, and the
        // repository's result is returned unchanged.
        return kitchenRepo.updateKitchen(config.getDBName(), headers, params.clientId, params)
    }
}
