package com.norsano.fnb.staff.domain.interactor.usecase.e_invoice

import android.content.SharedPreferences

import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncDataCartOrder
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.worker.SPWorkerManage

import javax.inject.Inject

class SPSaveOrDeleteEInvoiceUseCase @Inject constructor(val repository: SPOrderRepository,
                                                        val sharedPreferences: SharedPreferences, val config: SPConfigRepository,
                                                        val syncRepository: SPSyncRepository, val workerManage: SPWorkerManage,
                                                        val printProvider: SPPrintProvider) :
    UseCase<Boolean, SPMEInvoice>() {

    /**
     * isDelete picks removing the order's stored e-invoice or saving this one.
     */
    override suspend fun run(params: SPMEInvoice): Either<Failure, Boolean> {
        val userAgent = HashMap<String, String>().also {
            it["X-Fnb-Token"] = with(AppPrefs) { sharedPreferences.getPref<String>("pref_token", null) } ?: ""
        }

        if (params.isDelete)
            repository.deleteEInvoice(config.getDBName(), params.orderId)
        else {
            // An order keeps one e-invoice, the one saved last: the issued one replaces the blank
            // kept when its box was ticked.
            repository.deleteEInvoice(config.getDBName(), params.orderId)
            repository.saveEInvoice(config.getDBName(), params)
            // An invoice issued for a saved order goes up with the order's push (wait-confirm
            // sends its own on markAsPaid, a QR or points payment's success screen on "complete", and a bill
            // that prints an invoice issued now sends it with the print). An order already pushed
            // is queued again for it; a push still waiting keeps its row and carries it.
            val order = repository.findById(config.getDBName(), params.orderId)
            val sentWithThePrint = printProvider.isPrintEInvoiceOrder() && params.isExportNow()
            if (params.isSave && !params.isFromWaitConfirmFrag && !params.isFromVnPay && !sentWithThePrint && order.clientId.isNotEmpty()) {
                syncRepository.insertIfNeed(config.getDBName(), order.toSyncDataCartOrder("create_order", SPConstantSync.PRIORITY_CREATE_ORDER))
                workerManage.startWork()
            }
        }

        // Always Right(true); the delete or save outcome is not reported.
        return Either.Right(true)
    }
}
