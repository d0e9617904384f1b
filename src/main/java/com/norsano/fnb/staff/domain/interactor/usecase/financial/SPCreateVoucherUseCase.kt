/*
 * Creates a voucher through the financial repository after stamping it with the current user's
 * name, type and account id, and sends the stored token as the X-Fnb-Token header. If the request
 * fails, that failure is returned at once with no local writes. On success, and only when a cash
 * flow id is stored in preferences, the voucher is also recorded as a local cash flow entry,
 * queued for sync with create priority, and background work is started. The server's result is
 * returned unchanged whether or not the local entry was made.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherCreateParam
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.worker.SPWorkerManage
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

class SPCreateVoucherUseCase @Inject constructor(
        val repository: SPFinancialRepository,
        val sharedPreferences: SharedPreferences,
        val config: SPConfigRepository,
        val cashRepository: SPCashFlowRepository,
        val workerMange: SPWorkerManage,
        val syncRepository: SPSyncRepository,
        val flowRepository: SPCashFlowRepository) : UseCase<SPVoucher, SPVoucherCreateParam>() {

    override suspend fun run(params: SPVoucherCreateParam): Either<Failure, SPVoucher> {
        // A null user leaves the name, type and id fields null on the voucher.
        val user = AppPreferences.getUser()
        params.voucher.userName = user?.merchantName
        params.voucher.userType = user?.userType
        params.voucher.userId = user?.accountId
        // A missing token sends an empty header value rather than null.
        val either = repository.createVoucher(hashMapOf("X-Fnb-Token" to sharedPreferences.getString("pref_token", null).orEmpty()), params)
        if (!either.isRight) return either
        // Reading value is safe because the result is known to be Right at this point.
        val voucher = either.value
        val cashFlowId = sharedPreferences.getString("pref_cash_id", null).orEmpty()
        // Only record the voucher as a local cash flow entry when a cash id is stored
        if (cashFlowId.isNotEmpty()) {
            // Each entry gets a fresh random id. A type of "payment" maps to payment_voucher, and
            // any other value, null included, maps to receipt_voucher, so "receipt" gives
            // receipt_voucher. Missing money becomes zero and missing text fields become empty
            // strings.
            val voucherCashFlow = SPMCashFlow(UUID.randomUUID().toString(),
                    cashFlowId,
                    voucher.clientId.orEmpty(),
                    voucher.userId,
                    voucher.userName,
                    false,
                    voucher.money ?: BigDecimal.ZERO,
                    if (voucher.type.equals("payment")) "payment_voucher" else "receipt_voucher",
                    voucher.paymentId ?: voucher.paymentId.orEmpty(),
                    voucher.paymentName.orEmpty(),
                    voucher.referenceCode.orEmpty(),
                    voucher.category?.name.orEmpty(),
                    getClientTime().toInt())
            // The entry is saved first, then queued for sync, and only then is background work
            // started, so it is already stored when that work begins.
            flowRepository.save(config.getDBName(), voucherCashFlow)
            syncRepository.insertIfNeed(config.getDBName(), voucherCashFlow.toSyncData("create", SPConstantSync.PRIORITY_CREATE_FLOW))
            workerMange.startWork()
        }
        return either
    }

}
