/*
 * Cancels a voucher on the server and, on success, records a matching cancel entry in the local
 * cash book. The run method stamps the current user onto the cancel details, sends the request
 * with the stored token, and keeps the server result as the return value. If the call succeeds and
 * a cash book id is stored, it saves a cash-flow entry, queues it for sync, then starts the worker
 * so the queued row gets uploaded.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.data.entity.voucher.SPCancelVoucherParam
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentMethodRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.worker.SPWorkerManage
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

class SPCancelVoucherUseCase @Inject constructor(
    val repository: SPFinancialRepository,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository,
    val cashRepository: SPCashFlowRepository,
    val workerMange: SPWorkerManage,
    val syncRepository: SPSyncRepository,
    val flowRepository: SPCashFlowRepository,
    val paymentRepository: SPOrderPaymentMethodRepository
) : UseCase<SPVoucher, Pair<String, SPCancelVoucherParam>>() {

    override suspend fun run(params: Pair<String, SPCancelVoucherParam>): Either<Failure, SPVoucher> {
        val user: SPMUser? = AppPreferences.getUser()
        // These safe calls change nothing when canceled is null; with no stored user the three
        // fields are set to null. They change the caller's own param object.
        params.second.canceled?.userName = user?.merchantName
        params.second.canceled?.userType = user?.userType
        params.second.canceled?.userId = user?.accountId

        // A missing token sends an empty header value rather than leaving the header out.
        val headerMap = hashMapOf("X-Fnb-Token" to AppPrefs.get<String>(sharedPreferences, "pref_token").orEmpty())
        val result = repository.cancelVoucher(headerMap, params.first, params.second)

        // This lookup runs before the outcome check, and it is used only when the voucher has no
        // payment id.
        val voucherTypeCash = paymentRepository.getPaymentMethodByType(config.getDBName(), "cast")

        if (result.isRight) {
            val voucher = result.value
            val cashBookId = AppPrefs.get<String>(sharedPreferences, "pref_cash_id").orEmpty()
            // With no stored cash book, the cancel still succeeds but no cash-flow entry or sync
            // row is made.
            if (cashBookId.isEmpty()) return result
            // A voucher of type "payment" maps to "cancel_payment"; any other type, null included,
            // maps to "cancel_receipt".
            val newVoucher = SPMCashFlow(
                clientId = UUID.randomUUID().toString(),
                cashId = cashBookId,
                objectId = voucher.clientId.orEmpty(),
                cashierId = params.second.canceled?.userId,
                cashierName = params.second.canceled?.userName,
                money = voucher.money ?: BigDecimal.ZERO,
                type = if (voucher.type == "payment") "cancel_payment" else "cancel_receipt",
                reasonId = voucher.referenceCode.orEmpty(),
                clientTime = getClientTime().toInt(),
                paymentMethodName = voucher.paymentName ?: "Tiền mặt",
                paymentMethodId = voucher.paymentId ?: voucherTypeCash,
                note = "${params.second.canceled?.reason} ${voucher.category?.name}"
            )
            // The entry is saved before the sync row and worker start, so the worker finds both in
            // place.
            flowRepository.save(config.getDBName(), newVoucher)
            syncRepository.insertIfNeed(config.getDBName(), newVoucher.toSyncData("create", SPConstantSync.PRIORITY_CREATE_FLOW))
            workerMange.startWork()
        }
        // Local recording never changes the outcome; the server's Left or Right comes back as it
        // was.
        return result
    }

}
