/*
 * Asks SPQrOrderRepository to fetch the latest QR order data, using headers built from the saved
 * token and the configured database name. It reports true once the call returns.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository

import javax.inject.Inject

class SPQrOrderVersionNotificationUseCase @Inject constructor(
    val repository: SPQrOrderRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences) :UseCase<Boolean,String>() {

    /**
     * params is never read, so any string gives the same result.
     */
    override suspend fun run(params: String): Either<Failure, Boolean> {
        val token = sharedPreferences.getString("pref_token", null)
        // A missing token becomes an empty string before toHeader builds the header value.
        val headers = token.orEmpty().toHeader()
        // The fetch result is discarded, so run answers Right(true) whenever this call returns
        // without throwing.
        repository.fetchDataLastest(headers,config.getDBName())
        return Either.Right(true)
    }
}
