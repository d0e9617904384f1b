/*
 * Deletes an order's print record on the server, first trying to upload any e-invoice stored
 * locally for that order. `run` builds the token header and a log payload. It looks up the order
 * and its e-invoice in the local database named by the config repository and reports the upload
 * outcome through an `SPEventInvoice`. Then it calls `deletePrint`. Only when the delete succeeds
 * does it rewrite the order's start cash id.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPrint
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventInvoice
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import javax.inject.Inject

class SPOrderDeletePrintUseCase @Inject constructor(
    val spOrderRepository: SPOrderRepository,
    val sharedPreferences: SharedPreferences,
    var mConfigRepository: SPConfigRepository,val orderWithObjectRepository: SPOrderWithObjectRepository,
    val  orderRepository:SPOrderRepository,
    val config: SPConfigRepository,) : UseCase<Boolean, String>() {

    override suspend fun run(orderId: String): Either<Failure, Boolean> {
        var params = HashMap<String, String>()
        val token: String? = sharedPreferences.getString("pref_token", null)
        // A missing token is still sent, as an empty header value, not left out.
        params["X-Fnb-Token"] = token ?: ""
        val time = getClientTime()
        val device = SPGetInfoDevice.getDeviceName()
        // The log payload holds the configured cash id, the client time cut down to `Int`, and the
        // device name.
        val paramsLog = SPParamDeleteOrderPrint(SPParamOrderPrint(mConfigRepository.cashId,
            time.toInt(),device))
        val mOrderObject = orderWithObjectRepository.findById(mConfigRepository.getDBName(), orderId)
        var einvoice = orderRepository.getEInvoice(mConfigRepository.getDBName(), mOrderObject)
        Log.d("TAG", "execute3232: "+ einvoice+" ")
        // Push a pending e-invoice before the print is deleted
        if(einvoice.spParamEInvoices?.order_id!=null&&einvoice.spParamEInvoices?.order_id?.isNotEmpty()==true){
            val einvoiceAPi = orderRepository.insertEInvoice(params, einvoice)
            // If the upload fails, the local e-invoice is kept and the event carries `true`; if it
            // succeeds, the local copy is removed by the order's `clientId` and the event carries
            // `false`.
            if (!einvoiceAPi.isRight) {
                EventBus.getDefault().post(SPEventInvoice(einvoice, true))
            } else {
                orderRepository.deleteEInvoice(mConfigRepository.getDBName(), mOrderObject.clientId)
                EventBus.getDefault().post(SPEventInvoice(einvoice, false))
            }
        }
        // The delete runs whatever the e-invoice outcome was, and only its `Either` goes back to
        // the caller.
        val rep = spOrderRepository.deletePrint(params, orderId, paramsLog)
        if(rep.isRight){
            // An empty string stands in when no cash id is stored.
            val deviceId: String = sharedPreferences.getString("pref_cash_id", null)?:""
            orderRepository.replaceStartCashId(config.getDBName(),orderId,deviceId)
        }
        return rep;
    }
}
