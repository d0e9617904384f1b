/*
 * Sends one order's stored e-invoice to the server and reports the outcome on the event bus. run
 * takes an order id, loads that order, has the repository build its invoice, and sends the invoice
 * only when it carries an order id. A successful send removes the stored invoice, so a later run
 * for the same order has nothing left to send; a failed send leaves it in place.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.e_invoice

import android.content.SharedPreferences
import android.util.Log

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventInvoice

import javax.inject.Inject

class SPInsertEInvoiceRemoteUseCase @Inject constructor(val spOrderRepository: SPOrderRepository,
                                                        val sharedPreferences: SharedPreferences,
                                                        var mConfigRepository: SPConfigRepository,
                                                        val orderWithObjectRepository: SPOrderWithObjectRepository,
                                                        val orderRepository: SPOrderRepository) :
    UseCase<Boolean, String>() {

    override suspend fun run(params: String): Either<Failure, Boolean> {
        val userAgent = HashMap<String, String>().also {
            // A missing token still sends the header, with an empty value.
            it["X-Fnb-Token"] = with(AppPrefs) { sharedPreferences.getPref<String>("pref_token", null) } ?: ""
        }
        val order = orderWithObjectRepository.findById(mConfigRepository.getDBName(), params)
        val event = orderRepository.getEInvoice(mConfigRepository.getDBName(), order)
        Log.d("TAG", "execute3232: $event ")
        // Only invoices bound to an order are sent to the server
        if (event.spParamEInvoices?.order_id?.isNotEmpty() == true) {
            val result = orderRepository.insertEInvoice(userAgent, event)
            // On failure the event is posted with true and the stored invoice is kept.
            if (!result.isRight) {
                EventBus.getDefault().post(SPEventInvoice(event, true))
            }
            else{
                // The stored invoice is removed only after the server accepts it, and it is keyed
                // by the order's clientId rather than by params.
                orderRepository.deleteEInvoice(mConfigRepository.getDBName(), order.clientId)
                EventBus.getDefault().post(SPEventInvoice(event, false))
            }

        }
        // Callers learn the outcome only from the event: both branches, and an invoice with no
        // order id, return Right(true).
        return Either.Right(true)
    }
}
