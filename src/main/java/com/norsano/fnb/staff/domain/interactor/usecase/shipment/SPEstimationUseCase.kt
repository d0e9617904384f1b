/*
 * Requests a shipping fee estimate from the shipment repository. It sends the estimation
 * parameters together with a header built from the stored pref_token. The token is read from
 * shared preferences on each run, and the repository's Either result is returned unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.shipment

import android.content.SharedPreferences
import android.util.Log

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPEstimationFee
import com.norsano.fnb.staff.domain.model.shipment.SPMEstimateFee
import com.norsano.fnb.staff.domain.repository.SPShipmentRepository

import javax.inject.Inject

open class SPEstimationUseCase @Inject constructor(private val spShipmentRepository: SPShipmentRepository
                                                   , val sharedPreferences: SharedPreferences
)
    : UseCase<SPMEstimateFee, SPEstimationFee>() {

    override suspend fun run(params: SPEstimationFee): Either<Failure, SPMEstimateFee> {
        Log.d("TAG", "run21: $params")
        // An absent token becomes an empty string before toHeader, so the estimate call is still
        // made with whatever header that string produces.
        return spShipmentRepository.estimateFee(
            (AppPrefs.getString<String>(sharedPreferences, "pref_token", null) ?: "").toHeader()
            , params)
    }
}
