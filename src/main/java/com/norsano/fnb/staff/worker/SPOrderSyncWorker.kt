/*
 * Uploads queued order changes to the server, one SPMSync entry at a time, and reports each
 * entry's outcome through updateDatabase from SyncWorker. run passes every entry to execute, which
 * picks a branch by the action string: mark_paid, mark_printt, create and cancel each have their
 * own path, and any other action is handled as a refund. The mark_paid, mark_printt and create
 * paths then try to upload the order's pending e-invoice and post an SPEventInvoice saying whether
 * that upload failed. Remote failures from create, cancel and refund go to handlerFailure, which
 * matches the server message against known texts to repair local data, drop the entry or leave it
 * failed; mark_paid failures go to handlerFailureMarkPaid.
 */
package com.norsano.fnb.staff.worker

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order.SPParamEInvoices
import com.norsano.fnb.staff.data.remote.passFilterLog
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderCancel
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderCancel
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMapper
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMarkPaidMapper
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderRefundMapper
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderRefunds
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.SPSupportViewModel
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventInvoice
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Two SPConfigRepository instances are injected: cashId is read from mConfigRepository, while the
 * database name and user fields come from configRepository. syncRepository is passed to the
 * SyncWorker superclass and is used again in the cancel branch.
 */
open class SPOrderSyncWorker @Inject constructor(
    val orderWithObjectRepository: SPOrderWithObjectRepository,
    val sharedPreferences: SharedPreferences,
    val orderParamMapper: SPParamOrderMapper,
    val cartRepository: SPCartRepository,
    val orderRepository: SPOrderRepository,
    val refundMapper: SPParamOrderRefundMapper,
    val configRepository: SPConfigRepository,
    val gson: Gson,
    val paymentRepository: SPOrderPaymentRepository,
    val markPaidMapper: SPParamOrderMarkPaidMapper,
    val context: Context,
    var mConfigRepository: SPConfigRepository,
    val orderCancelRepository: SPOrderCancelRepository,
    syncRepository: SPSyncRepository
) : SyncWorker<List<SPMSync>>(syncRepository) {

    /**
     * Entries are processed one after another, each execute finishing before the next starts; the
     * returned Either values are discarded, so outcomes are visible only through updateDatabase
     * and the queue labels.
     */
    override suspend fun run(params: List<SPMSync>) {
        Log.v("Jdoe worker", "orderWorker run")
        params.forEach {
            // The database name is fetched again for every entry.
            execute(it, configRepository.getDBName())
        }
    }


    suspend fun execute(
        sync: SPMSync,
        databaseName: String
    ): Either<Failure, SPMOrder> {
        // When offline, execute returns before building headers or adding a queue label, so
        // updateDatabase is never called for this entry.
        if (!SPApplication.instance.hasConnect())
            return Either.Left(Failure.ServerError(12321))

        Log.v("Jdoe worker", "orderWorker run $SPMOrder")
        // A missing token becomes an empty header value through orEmpty, so the request is still
        // sent.
        val token = sharedPreferences.getString("pref_token", null)
        val mHeader = hashMapOf(
            "X-Fnb-Token" to token.orEmpty(),
            "X-Object-Id" to sync.clientId,
        )
        // Queue labels accumulate in SPSupportViewModel and are later joined into the Sentry
        // breadcrumb in handlerFailure; only the create, cancel and refund paths add a matching
        // "Sync End" label.
        SPSupportViewModel.addQueue("Sync ${sync.clientId} ${sync.action}", 1)

        // mark paid
        if (sync.action == "mark_paid") {
            // Both the payment lookup here and the order lookup for the e-invoice below use
            // sync.clientId.
            val payment = paymentRepository.findById(databaseName, sync.clientId)

            val param = markPaidMapper.mapToEntity(payment)
            // An unpaid payment is sent with an empty starCashId, and a paid one with the
            // configured cashId.
            param.starCashId = if (payment.isUnpaid()) "" else mConfigRepository.cashId

            param.deviceId = SPGetInfoDevice.getDeviceId(context)
            val result = orderWithObjectRepository.markPaid(mHeader, payment.orderId, param)
            // Failures go to handlerFailureMarkPaid; on success true is passed to updateDatabase.
            // The e-invoice step below runs in either case.
            result.eitherAsync(
                { failure -> handlerFailureMarkPaid(mHeader, failure, databaseName, sync, payment) },
                { updateDatabase(true, databaseName, sync) }
            )

            // Load the e-invoice data of the order
            var mOrder = orderWithObjectRepository.findById(databaseName, sync.clientId)
            // getEInvoice returns a wrapper; an order with no pending e-invoice has a null or
            // empty spParamEInvoices.order_id and ends the branch here.
            var invoiceData = orderRepository.getEInvoice(databaseName, mOrder)

            Log.d("TAG", "execute3232: $invoiceData ")

            if(invoiceData.spParamEInvoices?.order_id.isNullOrEmpty()){
                return Either.Right(SPMOrder())
            }

            // On upload success the local e-invoice row is deleted and an event with false is
            // posted; on failure the row is kept and an event with true is posted. This branch
            // returns an empty SPMOrder on every path.
            val insertEInvoice = orderRepository.insertEInvoice(mHeader,invoiceData)
            if (insertEInvoice.isRight) {
                orderRepository.deleteEInvoice(databaseName, mOrder.clientId)
            } else {
                EventBus.getDefault().post(SPEventInvoice(invoiceData, true))
                return Either.Right(SPMOrder())
            }
            EventBus.getDefault().post(SPEventInvoice(invoiceData, false))
            return Either.Right(SPMOrder())
        }


        // mark print
        if (sync.action == "mark_printt") {
            // An empty cash id is sent as null rather than as an empty string.
            var returnStoreId = mConfigRepository.cashId
            returnStoreId = if (returnStoreId.isNullOrEmpty()) null else mConfigRepository.cashId
            val param = SPParamDeleteOrderPrint(
                SPParamOrderPrint(returnStoreId, getClientTime().toInt(), SPGetInfoDevice.getDeviceName())
            )
            // markPrint returns null on success, otherwise a Failure.
            val result = orderWithObjectRepository.markPrint(mHeader, sync.clientId, param)
            if (result == null) {
                updateDatabase(true, databaseName, sync)
            } else if (result is Failure.ServerError && result.code == 404) {
                updateDatabase(true, databaseName, sync)
            } else updateDatabase(false, databaseName, sync, result)

            // Load the e-invoice data of the order
            var mOrder = orderWithObjectRepository.findById(databaseName, sync.clientId)
            var invoiceData = orderRepository.getEInvoice(databaseName, mOrder)

            Log.d("TAG", "execute3232: $invoiceData ")

            // The e-invoice steps from here to the end of the branch work the same way as in the
            // mark_paid branch.
            if(invoiceData.spParamEInvoices?.order_id.isNullOrEmpty()){
                return Either.Right(SPMOrder())
            }

            val insertEInvoice = orderRepository.insertEInvoice(mHeader,invoiceData)
            if (insertEInvoice.isRight) {
                orderRepository.deleteEInvoice(databaseName, mOrder.clientId)
            } else {
                EventBus.getDefault().post(SPEventInvoice(invoiceData, true))
                return Either.Right(SPMOrder())
            }
            EventBus.getDefault().post(SPEventInvoice(invoiceData, false))

            return Either.Right(SPMOrder())
        }

        //create order
        if (sync.action == "create") {
            // Data cached on the sync entry is preferred; the database is read only when
            // mDataCache is absent or is not an SPMOrder.
            val mOrder: SPMOrder = (sync.mDataCache as? SPMOrder) ?: orderWithObjectRepository.findById(databaseName, sync.clientId)

            if (mOrder.cartId.isEmpty()) {
                createCart(mOrder)
            }

            // The e-invoice is loaded before the validity checks below, but it is used only after
            // the order upload.
            var mOrderInvoice : SPParamEInvoices = orderRepository.getEInvoice(databaseName, mOrder)
            val serialNumber = sharedPreferences.getString("serialnumber", "") ?: ""

            // An order that cannot be found locally, or that has no payments, is not uploaded:
            // false is passed to updateDatabase and an empty SPMOrder is returned.
            if (mOrder.clientId.isEmpty()) {
                updateDatabase(false, databaseName, sync)
                SPSupportViewModel.addQueue("Sync End ${sync.clientId}", 1)
                return Either.Right(SPMOrder())
            }

            if (mOrder.clientId.isEmpty() || mOrder.payments.isEmpty()) {
                updateDatabase(false, databaseName, sync)
                SPSupportViewModel.addQueue("Sync End ${sync.clientId}", 1)
                return Either.Right(SPMOrder())
            }
            // Status and serial number are set on the model before mapping so that the outgoing
            // param carries them.
            mOrder.status = "completed"
            mOrder.serialNumber = serialNumber
            val p = orderParamMapper.mapToEntity(mOrder)

            var returnStoreId = mConfigRepository.cashId
            // starCashId is null when no cash id is configured or the order is unpaid; for
            // example, an unpaid order always gets null whatever cashId holds.
            returnStoreId = if (returnStoreId.isNullOrEmpty() || mOrder.isUnpaid()) null else mConfigRepository.cashId
            p.starCashId = returnStoreId
            Log.d("TAG", "handlerFailure: update ${p.items}")

            // Only this branch returns the remote result itself; every other branch returns an
            // empty SPMOrder.
            val result = orderWithObjectRepository.insertRemote(mHeader, p)

            result.eitherAsync(
                { failure -> handlerFailure(mHeader, failure, databaseName, sync, mOrder) },
                { updateDatabase(true, databaseName, sync) }
            )



            // The e-invoice upload below runs whether insertRemote succeeded or failed, and the
            // early returns pass the insertRemote result unchanged.
            if(mOrderInvoice.spParamEInvoices?.order_id.isNullOrEmpty()){
                return result
            }
            val insertEInvoice = orderRepository.insertEInvoice(mHeader,mOrderInvoice)
            if (insertEInvoice.isRight) {
                orderRepository.deleteEInvoice(databaseName, mOrder.clientId)
            } else {
                EventBus.getDefault().post(SPEventInvoice(mOrderInvoice, true))
                return result
            }
            EventBus.getDefault().post(SPEventInvoice(mOrderInvoice, false))

            return result
        }

        //cancel
        if (sync.action == "cancel") {
            // Lookups in this branch use configRepository.getDBName() rather than the databaseName
            // argument.
            var mOrderCancel = orderCancelRepository.findById(configRepository.getDBName(), sync.clientId)
            var order: SPMOrder =
                if (mOrderCancel != null) {
                    orderRepository.findById(configRepository.getDBName(), mOrderCancel.orderId)
                } else {
                    // With no stored cancel record, a default one is built from the current user's
                    // config and a fixed reason, keyed to sync.clientId as the order id.
                    mOrderCancel = SPMOrderCancel(
                        orderId = sync.clientId,
                        reason = "Huỷ đơn",
                        userId = configRepository.userId,
                        userType = configRepository.userType,
                        userName =  configRepository.userName,
                        fullName = configRepository.fullName,
                    )
                    orderRepository.findById(configRepository.getDBName(), sync.clientId)
                }

            // A completed order, or one missing locally, is not cancelled remotely; true is passed
            // to updateDatabase and the entry ends.
            if (order.status == "completed" || order.clientId.isEmpty()) {
                updateDatabase(true, databaseName, sync)
                SPSupportViewModel.addQueue("Sync End ${sync.clientId}", 1)
                return Either.Right(SPMOrder())
            }
            val param = SPParamOrderCancel(mOrderCancel.toParam())
            val result = orderCancelRepository.remoteUpdateOrderCancel(mHeader, mOrderCancel.orderId, param)
            // A null result from remoteUpdateOrderCancel means the cancel was accepted.
            if (result == null) {
                updateDatabase(true, databaseName, sync)
                SPSupportViewModel.addQueue("Sync End ${sync.clientId}", 1)
                return Either.Right(SPMOrder())
            }
            // The order's own sync entry is looked up before handlerFailure runs, because
            // handlerFailure can delete the local order.
            val syncTmp = syncRepository.findObjectId(databaseName, order.clientId)
            // The cancel record's JSON is passed as data so the Sentry breadcrumb shows the cancel
            // payload rather than the order's payments and items.
            handlerFailure(mHeader, result, databaseName, sync, order,  gson.toJson(mOrderCancel))
            // The second clause already covers the first, so this exits whenever no sync entry was
            // found for the order, whatever the failure.
            if ((syncTmp.clientId.isEmpty() && result is Failure.ServerError && result.code == 404)
                || (syncTmp.clientId.isEmpty())
            ) {
                SPSupportViewModel.addQueue("Sync End ${sync.clientId}", 1)
                return Either.Right(SPMOrder())
            }
            // Both the cancel entry and the order's entry get true here, even though
            // handlerFailure has already reported an outcome for sync.
            updateDatabase(true, databaseName, sync)
            updateDatabase(true, databaseName, syncTmp)
            SPSupportViewModel.addQueue("Sync End ${sync.clientId}", 1)
            return Either.Right(SPMOrder())
        }
        //refund
        var order = orderWithObjectRepository.findById(databaseName, sync.clientId)
        Log.v("JdoeSync", "SPOrderSyncWorker ${order.clientId}")

        if (order.clientId.isEmpty()) {
            updateDatabase(true, databaseName, sync)
            SPSupportViewModel.addQueue("Sync End ${sync.clientId}", 1)
            return Either.Right(SPMOrder())
        }

        // A refund state held in status is moved into financialStatus and status is reset to
        // completed, then saved. For example, status "refunded" becomes financialStatus "refunded"
        // with status "completed", so the check below passes.
        if (order.status == "partially_refunded") {
            order.financialStatus =  "partially_refunded"
            order.status =  "completed"
            orderRepository.update(databaseName, order)
        }
        if (order.status == "refunded") {
            order.financialStatus =  "refunded"
            order.status =  "completed"
            orderRepository.update(databaseName, order)
        }
        // Orders whose financialStatus is not a refund state pass through without a remote call
        // and without any updateDatabase call.
        if (order.financialStatus == "partially_refunded" || order.financialStatus == "refunded") {
            // A single refund of exactly zero is marked synced without contacting the server;
            // compareTo is used so that scale differences such as 0 and 0.00 still count as zero.
            if (order.refunds.size == 1 && order.refunds[0].refundValue.compareTo(BigDecimal.ZERO) == 0) {
                updateDatabase(true, databaseName, sync)
            } else {
                val r = order.refunds.map {
                    refundMapper.mapToEntity(it)
                }
                val rf = SPParamOrderRefunds(refunds = r)
                val result = orderRepository.orderRefund(mHeader, order.clientId, rf)
                // Failures go to handlerFailure with the order; success passes true to
                // updateDatabase.
                result.eitherAsync(
                    { failure -> handlerFailure(mHeader, failure, databaseName, sync, order) },
                    { updateDatabase(true, databaseName, sync) }
                )
            }
        }
        SPSupportViewModel.addQueue("Sync End ${sync.clientId}", 1)
        return Either.Right(SPMOrder())
    }

    private suspend fun createCart(order: SPMOrder) {
    }

    /**
     * Decides what to do with a failed create, cancel or refund by matching substrings of the
     * server message. The checks run in order and the first match wins, so a receipt-number
     * duplicate is handled before the more general "order … existed" rule. Non-server failures
     * yield an empty message, match nothing and end with false. Any exception, including from the
     * recovery calls, also ends with false and the original failure.
     */
    suspend fun handlerFailure(
        mHeader: Map<String, String>,
        failure: Failure,
        databaseName: String,
        sync: SPMSync,
        order: SPMOrder,
        data : String = ""
    ) {
        try {
            val message = if (failure is Failure.ServerError) {
                failure.message
            } else ""
            // send log to sentry
            if (failure is Failure.ServerError && sync.retry == 0 && passFilterLog(failure.message)) {
                // Errors while reporting to Sentry are caught here so that the recovery rules
                // below still run.
                try {
                    val breadcrumb =  Breadcrumb()
                    breadcrumb.category = "Message"
                    breadcrumb.level = SentryLevel.INFO
                    breadcrumb.message = failure.message
                    // The chosen text is itself a String passed to gson.toJson, so it is stored as
                    // a quoted JSON string.
                    breadcrumb.setData("Data", gson.toJson(
                        if (sync.action == "cancel")
                            data
                        else
                            "${gson.toJson(order.payments)} ${gson.toJson(order.items)}"))
                    breadcrumb.setData("Action", SPSupportViewModel.queueOrder.joinToString("\n->"))
                    Sentry.addBreadcrumb(breadcrumb)
                    if (failure.message.contains("receive_number") && failure.message.contains("existed")) {
                        Sentry.captureMessage("Order duplicate receipt")
                    } else
                        Sentry.captureMessage("Order ${sync.action} ${failure.message}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            //update source
            if (message.contains("receive_number") && message.contains("existed")) {
                // Recovery relies on the first payment's receipt number; with none, the entry ends
                // with false.
                val receiveNumber = order.payments.firstOrNull()?.receiptNumber
                if (!receiveNumber.isNullOrEmpty()) {
                    val result = orderRepository.getOrderByReceiptNumber(mHeader, receiveNumber)
                    if (result.isRight) {
                        // If the server's order for that receipt has the same clientId, this order
                        // was already uploaded and the entry is marked synced.
                        if (result.value.clientId == order.clientId) {
                            updateDatabase(true, databaseName, sync)
                            return
                        }
                        val payment = order.payments.firstOrNull()
                        if (payment != null) {
                            // Insert "T" before the last 8 characters so the receipt number no longer collides
                            val receiptNumber = payment.receiptNumber
                            // For example, "ABC12345678" becomes "ABCT12345678". A receipt shorter
                            // than 8 characters makes substring throw, which the outer catch turns
                            // into a false outcome.
                            payment.receiptNumber = receiptNumber.substring(0, receiptNumber.length - 8) + "T" + receiptNumber.substring(receiptNumber.length - 8)
                            // apply changes the local order itself, so the new receipt number, the
                            // completed and paid statuses and modifiedOn of 0 are also what gets
                            // saved locally on success.
                            val insertResult = orderRepository.remoteInsert(mHeader, orderParamMapper.mapToEntity(order.apply {
                                status = "completed"
                                financialStatus = "paid"
                                modifiedOn = 0L
                            }))
                            if (insertResult.isRight) {
                                orderWithObjectRepository.update(databaseName, order)
                            } else {
                                // If the re-send fails, the local order is kept and the sync
                                // stays failed for another attempt.
                                updateDatabase(false, databaseName, sync, failure)
                                return
                            }
                            Log.d("TAG", "handlerFailure: update")
                            updateDatabase(true, databaseName, sync)
                            return
                        }
                    }
                }
                updateDatabase(false, databaseName, sync, failure)
                return
            }
            // When the server rejects empty items, items are rebuilt from the order's cart and
            // saved, and false is still reported so that the rebuilt order is sent on a later run;
            // with no usable cart the entry is dropped with true.
            if (message.contains("order.items") && message.contains("must be not null or empty")) {
                val cart = cartRepository.findById(databaseName, order.cartId)
                if (cart.clientId.isNotEmpty() && cart.items.isNotEmpty()) {
                    order.items = cart.items.map { SPMOrderItem(it, order.clientId, it.itemId) }
                    orderWithObjectRepository.saveOrderObject(databaseName, order)
                } else {
                    updateDatabase(true, databaseName, sync)
                    return
                }
                updateDatabase(false, databaseName, sync, failure)
                return
            }
            // An order the server reports as existing is deleted locally and its entry is marked
            // synced.
            if (message.contains("order") && message.contains("existed")) {
                orderWithObjectRepository.deletes(databaseName, listOf(order.clientId))
                updateDatabase(true, databaseName, sync)
                return
            }

            if (message.contains("Not Found") && (sync.action == "cancel")) {
                updateDatabase(true, databaseName, sync)
                return
            }
            // Refund and cancel refusals are treated as final, so the entry is marked synced
            // without changing local data.
            if (message.contains("Refund amount") || message.contains("can't refund") || message.contains("can't cancel")) {
                updateDatabase(true, databaseName, sync)
                return
            }

            // && binds tighter than ||, so this matches either both "cart" and "complete", or both
            // "user_id" and the store-membership text.
            if (message.contains("cart") && message.contains("complete") || (message.contains("user_id") && message.contains("user doesn't belong to this store"))) {
                orderWithObjectRepository.deletes(databaseName, listOf(order.clientId))
                updateDatabase(true, databaseName, sync)
                return
            }
            if (message.contains("start_time_or_end_time") && message.contains("must be not null")) {
                orderWithObjectRepository.deletes(databaseName, listOf(order.clientId))
                updateDatabase(true, databaseName, sync)
                return
            }
            updateDatabase(false, databaseName, sync, failure)
        } catch (e: Exception) {
            updateDatabase(false, databaseName, sync, failure)
        }
    }

    /**
     * Recovers a failed mark-paid only for a server 422: syncId is called for the payment's order,
     * and true is reported when it succeeds. Every other failure, a failed syncId, or an exception
     * reports false with the original failure.
     */
    suspend fun handlerFailureMarkPaid(
        mHeader: Map<String, String>,
        failure: Failure,
        databaseName: String,
        sync: SPMSync,
        payment: SPMOrderPayment
    ) {
        try {
            val message = if (failure is Failure.ServerError) {
                failure.message
            } else ""
            Log.v("Jdoe", "updateSource $failure")
            if (failure is Failure.ServerError && failure.code == 422) {
                val syncResult = orderWithObjectRepository.syncId(mHeader, databaseName, payment.orderId)
                Log.v("Jdoe", "updateSource $failure $syncResult")

                if (syncResult.isRight)
                    updateDatabase(true, databaseName, sync)
                else updateDatabase(false, databaseName, sync, failure)
            } else updateDatabase(false, databaseName, sync, failure)
        } catch (e: Exception) {
            updateDatabase(false, databaseName, sync, failure)
        }
    }

}
