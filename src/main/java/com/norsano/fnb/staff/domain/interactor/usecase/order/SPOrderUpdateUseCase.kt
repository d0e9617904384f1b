/*
 * Saves an edited order locally and queues it for sync. For each refund that has no client id yet,
 * it assigns an id, stamps the current user, and attaches the cash id read from preferences. When
 * that cash id is present, it also saves a cash flow movement for the refund and queues a "create"
 * sync for it. It then updates the order object with the current client time. Only if that update
 * succeeds does it queue an "update" sync for the order and start the sync worker. Refunds are
 * changed in place on the passed order, so the order update carries their new ids and cash id.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.randomId
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncData
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPCashFlowRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage
import java.util.UUID
import javax.inject.Inject

/**
 * update order
 * 1. update order
 * 2. continue sync action update
 */
open class SPOrderUpdateUseCase @Inject constructor(
    val repository: SPOrderWithObjectRepository,
    val config: SPConfigRepository,
    val workerMange: SPWorkerManage,
    val sharedPreferences: SharedPreferences,
    val flowRepository: SPCashFlowRepository,
    val syncRepository: SPSyncRepository
) : UseCase<Boolean, SPMOrder>() {

    override suspend fun run(params: SPMOrder): Either<Failure, Boolean> {

        val order = params

        // A missing cash id becomes an empty string, which later stops refunds from producing cash
        // flow movements.
        val queryCashId = AppPrefs.get<String>(sharedPreferences, "pref_cash_id") ?: ""

        // insert refund
        order.refunds.forEach { refund ->
            // kiểm tra refund này được update
            if (refund.clientId.isEmpty()) {
                // Only refunds without a client id are handled here, so refunds that already have
                // one are not stamped again and get no second cash flow.
                refund.clientId = randomId
                // With no confirmer set, the current user is recorded as both creator and
                // confirmer.
                if (refund.confirmUserId.isNullOrEmpty()) {
                    refund.userId = config.userId
                    refund.userName = config.userName
                    refund.userType = config.userType
                    refund.fullName = config.fullName
                    refund.confirmUserId = config.userId
                    refund.confirmUserType = config.userType
                    refund.confirmUserName = config.userName
                    refund.confirmFullName = config.fullName
                } else {
                    // An existing confirmer is kept; only the creator fields take the current
                    // user.
                    refund.userId = config.userId
                    refund.userName = config.userName
                    refund.userType = config.userType
                    refund.fullName = config.fullName
                }
                // save this refund to cash flow
                refund.cashId = queryCashId

                // Skips just this refund's cash movement; the refund keeps its new id and empty
                // cash id, and the loop goes on.
                if (queryCashId.isEmpty()) return@forEach

                val cashFlowClientId = UUID.randomUUID().toString()
                // The type is "refund" when the order's financial status is "refunded", otherwise
                // "partially_refunded". The reasonId is the first payment's receipt number, or
                // empty when there are no payments.
                val newMovement = SPMCashFlow(
                    clientId = cashFlowClientId,
                    cashId = queryCashId,
                    objectId = order.clientId,
                    cashierId = config.userId,
                    cashierName = config.fullName,
                    money = refund.refundValue,
                    type = if (order.financialStatus == "refunded") "refund"
                    else "partially_refunded",
                    paymentMethodId = refund.paymentMethodId,
                    paymentMethodName = refund.paymentMethodName,
                    reasonId = if (order.payments.isEmpty()) "" else order.payments[0].receiptNumber,
                    note = refund.reason,
                    clientTime = clientTime.toInt(),
                    paymentMethodType = refund.paymentMethodType
                )

                val dbName = config.getDBName()

                flowRepository.save(dbName, newMovement)

                val data = newMovement.toSyncData("create", SPConstantSync.PRIORITY_CREATE_FLOW)

                syncRepository.insertIfNeed(config.getDBName(), data)
            }
        }


        val dbName = config.getDBName()

        // save this order with order object
        val orderWithObject = repository.updateOrderObject(
            dbName,
            order.copy(clientTime = clientTime)
        )

        // On failure the Left is returned as is, so no order sync is queued and the worker is not
        // started. Cash flows saved above stay saved.
        if (!orderWithObject.isRight) return orderWithObject

        // Built from the original order rather than the copy, so the update time is set here to
        // clientTime.
        val newSync = order.toSyncData("update", SPConstantSync.PRIORITY_UPDATE_ORDER).apply { timeUpdate = clientTime }
        syncRepository.insertIfNeed(config.getDBName(), newSync)

        //  start sync
        workerMange.startWork()
        return orderWithObject
    }
}
