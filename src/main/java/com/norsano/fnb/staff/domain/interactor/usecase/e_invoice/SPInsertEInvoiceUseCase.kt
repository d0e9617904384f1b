/*
 * Builds an e-invoice from an order and its invoice details and sends it to the server in one
 * step. The token header comes from preferences as in the other e-invoice use cases, and the
 * repository combines the pair into the request body. The send result is both posted on the event
 * bus and returned, so callers see a failure as a Left rather than a fixed Right(true).
 */
package com.norsano.fnb.staff.domain.interactor.usecase.e_invoice

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventInvoice

import javax.inject.Inject

class SPInsertEInvoiceUseCase @Inject constructor(val repository: SPOrderRepository,
                                                  val sharedPreferences: SharedPreferences, val config: SPConfigRepository) :
    UseCase<SPMInvoicePublished, Pair<SPMOrder, SPMEInvoice>>() {

    override suspend fun run(params: Pair<SPMOrder, SPMEInvoice>): Either<Failure, SPMInvoicePublished> {
        val userAgent = HashMap<String, String>().also {
            it["X-Fnb-Token"] = with(AppPrefs) { sharedPreferences.getPref<String>("pref_token", null) } ?: ""
        }
        // params.first is the order and params.second its e-invoice.
        val event = repository.getEInvoice(config.getDBName(), params.first, params.second)

        val result =  repository.insertEInvoiceOrder(userAgent, event)
        // Success posts false and failure posts true, the same flag pattern as the remote send; no
        // stored row is deleted here.
        if (result.isRight)
            EventBus.getDefault().post(SPEventInvoice(event,false))
        else
            EventBus.getDefault().post(SPEventInvoice(event,true))
        return result
    }
}
