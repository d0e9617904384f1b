/*
 * Updates a customer's order debt on the server, then turns each debt voucher in the response into
 * a cash-flow entry and sends the batch to the remote cash endpoint. The params triple carries the
 * debt parameter first, a string passed as the update's second argument, and receipts keyed by
 * order id third. Cash flows are saved to the local database only after the remote insert
 * succeeds. The result is true in that case, false if the insert fails, and the debt update's own
 * failure if the update fails.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.customer

import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.debt.SPMReceiptIdOrderDebt
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlow
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowMapper
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowsRequest
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerOrderDebt
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository
import java.util.UUID
import javax.inject.Inject

class SPUpdateCustomerOrderDebtUseCase @Inject constructor(
    val customerWithAddressRepo: SPCustomerWithAddressRepository,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository,
    val cashFlowRepository: SPCashFlowRepository,
    val cashMapper: SPParamCashFlowMapper

) :
    UseCase<Boolean, Triple<SPParamCustomerOrderDebt, String, List<SPMReceiptIdOrderDebt>>>() {

    override suspend fun run(params: Triple<SPParamCustomerOrderDebt, String, List<SPMReceiptIdOrderDebt>>): Either<Failure, Boolean> {
        // A missing token falls back to an empty string, so the header is still built and the
        // requests still go out.
        val token = sharedPreferences.getString("pref_token", null) ?: ""
        val cashId = config.cashId ?: ""
        val customerResponse =
            customerWithAddressRepo.updateCustomerOrderDebt(token.toHeader(), params.second, params.first)
        // If the debt update fails, no cash flows are written and its failure is returned.
        if (customerResponse.isRight) {
            // With no debt or no vouchers in the response this list is empty, and an empty batch
            // is still posted below.
            val debtVouchers = customerResponse.value.debt?.voucherOrderDebtResponses ?: listOf()
            val cashFlows = arrayListOf<SPParamCashFlow>()
            val debt = params.first.debt
            debtVouchers.forEach { voucher ->
                val receipt = params.third.find { debtReceipt -> debtReceipt.orderId == voucher.orderId }?.receipt ?: ""
                cashFlows.add(SPParamCashFlow(
                    clientId = UUID.randomUUID().toString(),
                    cashId = cashId,
                    objectId = voucher.voucherId ?: "",
                    cashierId = config.userId,
                    cashierName = config.cashierName,
                    money = voucher.money.toDouble(),
                    type = "dcr_debt",
                    paymentMethodId = debt.paymentMethodID ?: "",
                    paymentMethodName = debt.paymentMethodName ?: "",
                    note = "${voucher.referenceCode};$receipt",
                    customerName = params.first.debt.cusName ?: "",
                    clientTime = clientTime.toInt(),
                    paymentType = debt.paymentMethodType
                ))
            }
            Log.d("TAG", "run12312: " + cashFlows + " ")
            val cashFlowResponse = cashFlowRepository.insertListCashRemote(
                token.toHeader(),
                cashId,
                SPParamCashFlowsRequest(cash = cashFlows)
            )
            return if (cashFlowResponse.isRight) {
                // Local saves happen only after the server accepted the batch, and they use the
                // same entries that were sent; the result of the saves call is not checked.
                cashFlowRepository.saves(
                    config.getDBName(),
                    cashFlows.map { cashMapper.mapToDomain(it) })
                Either.Right(true)
            } else {
                // A failed cash insert is reported as Right(false), not as a Failure, so callers
                // must check the Boolean value as well as the side.
                Either.Right(false)
            }
        } else {
            // Here the response is a Left, so the value it carries is a Failure and fits the
            // Boolean result type.
            @Suppress("UNCHECKED_CAST")
            return customerResponse as Either<Failure, Boolean>
        }
    }
}
