/*
 * Marks an order as paid on the server. run builds a header map from the saved token and the
 * client id. It then decides whether the configured starting cash id goes on the payment
 * parameters and writes that choice into them. Finally it passes header, client id and payment
 * parameters to the order repository's markAsPaid. The caller's params object is changed in place.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamMarkAsPaid
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository

import javax.inject.Inject

class SpOrderMarkAsPaidUseCase @Inject constructor(
    val spOrderRepository: SPOrderRepository,
    val sharedPreferences: SharedPreferences,
    var mConfigRepository: SPConfigRepository
) : UseCase<Boolean, SPParamMarkAsPaid>() {

    override suspend fun run(params: SPParamMarkAsPaid): Either<Failure, Boolean> {
        // The header is built by hand here as a map of two keys, not through toHeader.
        val mHeader = HashMap<String, String>()
        val mToken = sharedPreferences.getString("pref_token", null).orEmpty()
        mHeader.apply {
            put("X-Fnb-Token", mToken)
            // The client id is sent twice: once in this header and once as the order argument of
            // markAsPaid.
            put("X-Object-Id", params.clientId)
        }
        // The starting cash id is only sent for orders that are not unpaid
        var cashId: String? = null
        // For example, a cashId of "c1" with status "paid" sends "c1". A status of "unpaid", or a
        // cashId that is null or empty, leaves it null.
        if (!mConfigRepository.cashId.isNullOrEmpty() && params.spParamOrderPayment.paymentStatus != "unpaid") {
            cashId = mConfigRepository.cashId
        }
        // This is always assigned, so a startCashId left on the params object by an earlier call
        // is cleared to null whenever the check fails.
        params.spParamOrderPayment.startCashId = cashId
        return spOrderRepository.markAsPaid(mHeader, params.clientId, params.spParamOrderPayment)
    }
}
