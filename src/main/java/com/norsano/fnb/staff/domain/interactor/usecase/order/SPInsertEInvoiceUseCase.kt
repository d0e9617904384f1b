/*
 * Sends an e-invoice request to the order repository with the stored token as a header; on
 * success, it removes that order's local e-invoice record from the configured database.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order.SPParamEInvoices
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository

import javax.inject.Inject

class SPInsertEInvoiceUseCase @Inject constructor(
    val spOrderRepository: SPOrderRepository,
    val sharedPreferences: SharedPreferences,
    var mConfigRepository: SPConfigRepository,
    val orderWithObjectRepository: SPOrderWithObjectRepository,
    val orderRepository: SPOrderRepository
) : UseCase<Boolean, SPParamEInvoices>() {

    override suspend fun run(params: SPParamEInvoices): Either<Failure, Boolean> {
        val mToken = AppPrefs.read<String>(sharedPreferences, "pref_token", null)
        // A missing "pref_token" value is sent as an empty X-Fnb-Token header.
        val headers = hashMapOf("X-Fnb-Token" to (mToken ?: ""))
        val response =  orderRepository.insertEInvoice(headers, params)
        // Only a successful insert triggers the local delete; a Left is returned below with no
        // local change.
        if (response.isRight) {
            // The "== true" comparison treats a null spParamEInvoices, a null order_id or an empty
            // order_id as false, so no delete is attempted in those cases.
            if (params.spParamEInvoices?.order_id?.isNotEmpty() == true) {
                val dbName = mConfigRepository.getDBName()
                val orderId = params.spParamEInvoices.order_id
                orderRepository.deleteEInvoice(dbName, orderId)
            }
            return response
        }
        return response
    }

}
