/*
 * Sends locally queued sync records to the server and records the outcome of each. run takes
 * records one at a time and passes each to execute, which branches on sync.action. Cart cancel,
 * create, delete and update each call a cart repository, and create_order calls the order
 * repositories, with the token and the record's clientId sent as headers. Failures go to
 * handlerFailure for orders or handlerFailureCart for carts. These match text in the server's
 * error message to decide whether to mark the record done or failed, delete local data, renumber
 * or re-create and send again. A successful cart update continues in mergeServer, which adopts the
 * server's items and pushes the rebuilt cart a second time.
 */
package com.norsano.fnb.staff.worker

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.isWeight
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.remote.passFilterLog
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.genToCart
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartCancel
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartMapper
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMapper
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMarkPaidMapper
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderRefundMapper
import com.norsano.fnb.staff.domain.repository.SPCartCancelRepository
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
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.UUID
import javax.inject.Inject

/**
 * Every collaborator is constructor-injected. syncRepository is passed up to SyncWorker, and the
 * body uses it through the inherited member to delete sync records once their local cart is gone.
 */
open class SPCartOrderSyncWorker @Inject constructor(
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
    private val paramCartMapper: SPParamCartMapper,
    private val cartCancelRepository: SPCartCancelRepository,
    syncRepository: SPSyncRepository
) : SyncWorker<List<SPMSync>>(syncRepository) {
    /**
     * Records are processed one after another, and each execute call finishes before the next one
     * starts. The database name is read again for every record. The Either returned by execute is
     * ignored, so a failed record does not stop the loop, although a thrown exception would.
     */
    override suspend fun run(params: List<SPMSync>) {
        Log.v("Dev worker", "orderWorker run")
        for (item in params) {
            val dbName = configRepository.getDBName()
            execute(item, dbName)
        }
    }

    /**
     * Returns Left only when there is no connection, and then nothing is sent. Every other path
     * returns Right with an empty SPMOrder, whatever happened on the server. The real outcome is
     * recorded through updateDatabase: true marks the record done and false leaves it failed for
     * another attempt.
     */
    suspend fun execute(sync: SPMSync, databaseName: String): Either<Failure, SPMOrder> {
        if (!SPApplication.instance.hasConnect()) {
            return Either.Left(Failure.ServerError(12321))
        }

        Log.v("Dev worker", "orderWorker run $SPMOrder")

        // If no token is stored, the header value is an empty string. X-Object-Id ties each
        // request to the record's clientId.
        val token = sharedPreferences.getString("pref_token", null)
        val mHeader = hashMapOf("X-Fnb-Token" to (token ?: ""), "X-Object-Id" to sync.clientId)
        SPSupportViewModel.addQueue("Sync ${sync.clientId} ${sync.action}", 1)


        // Any action other than cancel, create, delete or create_order is handled as an update.
        when (sync.action) {
            "cancel" -> {
                // For cancel, the record's clientId identifies a cart-cancel entry, not a cart.
                // The cart is reached through cartCancel.cartId.
                val syncCancelId = sync.clientId
                val cartCancel =
                    cartCancelRepository.findByIdCartCancel(configRepository.getDBName(), syncCancelId)
                val cart = cartRepository.findById(configRepository.getDBName(), cartCancel.cartId)
                Log.v("DevSync", "SPCartSyncWorker ${cart.clientId}")
                // A cart that is already completed is not cancelled remotely. The record is simply
                // marked done.
                if (cart.status == "completed") {
                    updateDatabase(true, databaseName, sync)
                    return Either.Right(SPMOrder())
                }
                if (cartCancel.cartId.isEmpty()) {
                    updateDatabase(true, databaseName, sync)
                    return Either.Right(SPMOrder())
                }
                val reason = SPParamCartCancel(cartCancel.toParam())


                // A null result means success. Any non-null value is a Failure and is passed to
                // the cart failure handler.
                val result = cartCancelRepository.remoteUpdateCartCancel(mHeader, cartCancel.cartId, reason)
                if (result == null) {
                    updateDatabase(true, databaseName, sync)
                } else {
                    handlerFailureCart(result, mHeader, cart, databaseName, sync)
                }
            }
            "create" -> {
                val cart = cartRepository.findById(configRepository.getDBName(), sync.clientId)


                // Saves the cart's original isNotSynced value so that the failure callback can
                // restore it after the flag is set to true below.
                val del = cart.isNotSynced
                LogUtil.error("SPConstantSync.ACTION_CREATE ${cart.clientId}")
                if (cart.clientId.isEmpty()) {
                    updateDatabase(true, databaseName, sync)
                    return Either.Right(SPMOrder())
                }
                // The check above has already ruled out an empty clientId, so this branch is
                // reached by a cart with no items. That cart is deleted locally, its record is
                // marked done, and the record itself is removed.
                if (cart.clientId.isEmpty() || cart.items.isEmpty()) {
                    Log.d("TAG", "run2131: vào đấy creat")
                    cartRepository.deleteCartLocal(
                        databaseName,
                        cart.clientId
                    )
                    updateDatabase(true, databaseName, sync)
                    syncRepository.delete(databaseName, cart.clientId)
                } else {
                    // Print flags are computed from the cart's current status before the cart is
                    // changed below.
                    val isNeedPrint = isNeedPrint(cart)
                    val isNeedPrintStamp = isNeedPrintStamp(cart)
                    // Builds the same request as the real send, but only to log it. If mapping
                    // throws, the exception and the cart's text go to Sentry, and execution
                    // continues to the send.
                    try {
                        Log.d("TAG", "run1231: ${
                            cart.apply {
                                modifiedOn = 0
                                this.isNeedPrint = isNeedPrint
                                this.isNeedPrintStamp = isNeedPrintStamp
                            }.run { paramCartMapper.mapToEntity(this) }.run { SPParamCartRequest(this) }
                        }")
                    }catch (e:Exception){
                        Sentry.captureException(e)
                        Sentry.captureMessage(cart.toString())
                    }

                    // The flag is set before the send. On failure it goes back to the value saved
                    // in del. On success the cart is saved locally with the flag set to true.
                    cart.isNotSynced = true
                    for (item in cart.items) {
                        // Weight-type items always go out with quantity 1. For example, a weight
                        // item stored with quantity 3 is sent and saved as 1.
                        if (item.itemType.isWeight() && item.quantity != 1) {
                            item.quantity = 1
                        }
                    }
                    val result = cart.apply {
                        modifiedOn = 0
                        this.isNeedPrint = isNeedPrint
                        this.isNeedPrintStamp = isNeedPrintStamp
                    }.run { paramCartMapper.mapToEntity(this) }.run { SPParamCartRequest(this) }
                        .run { cartRepository.insertCartRemote(mHeader, this) }
                    // eitherAsync runs the first lambda for a Failure and the second one for
                    // success.
                    result.eitherAsync(
                        { failure ->
                            cart.isNotSynced = del
                            handlerFailureCart(failure, mHeader, cart, databaseName, sync)
                        },
                        {
                            cartRepository.update(databaseName, cart)
                            updateDatabase(true, databaseName, sync)
                        }
                    )
                }


            }
            "delete" -> {

                val cart = cartRepository.findById(configRepository.getDBName(), sync.clientId)

                Log.v("DevSync", "SPCartSyncWorkerDelete ${sync.clientId.trim()} :${cart.clientId}")
                Log.v("DevSync", "SPCartSyncWorkerDelete " + cart.reference)
                // Rewrites the merge marker in the reference. For example, "MERGE_CART_5" is sent
                // as "MERGE_RAW_CART_5", and an empty reference stays empty.
                val reference =
                    if (cart.reference.isEmpty()) "" else cart.reference.replace("MERGE_CART", "MERGE_RAW_CART")

                // Null means the server deleted the cart. Any other value is a Failure.
                val result = cartRepository.deleteCart(mHeader, cart.clientId, reference)

                // On failure the handler decides what happens to the record, and the local cart is
                // kept.
                if (result != null) {
                    handlerFailureCart(result, mHeader, cart, databaseName, sync)
                    return Either.Right(SPMOrder())
                }
                // Local cleanup after a successful delete runs in this order: the cart is removed,
                // the record is marked done, and then the record is deleted.
                cartRepository.deleteCartLocal(databaseName, cart.clientId)
                updateDatabase(true, databaseName, sync)
                syncRepository.delete(databaseName, cart.clientId)
            }
            "create_order" -> {
                // Uses the order cached on the sync record when there is one. Otherwise the order
                // is loaded by the record's clientId.
                val data = sync.mDataCache
                val order = if (data is SPMOrder) {
                    data
                } else {
                    orderWithObjectRepository.findById(databaseName, sync.clientId)
                }
                // A missing cartId or clientId only triggers extra Sentry logging. Processing
                // continues with the checks below.
                if (order.cartId.isEmpty() || order.clientId.isEmpty()) {
                    logSentrySync(sync)
                    logSentryOrder(order)
                }
                val serialNumber = sharedPreferences.getString("serialnumber", "") ?: ""
                // An order with no clientId or no payments is never sent, and its record is marked
                // failed.
                if (order.clientId.isEmpty() || order.payments.isEmpty()) {
                    updateDatabase(false, databaseName, sync)
                    return Either.Right(SPMOrder())
                }
                // The order is always sent as completed, stamped with the stored serial number, or
                // an empty string if none is stored.
                order.status = "completed"
                order.serialNumber = serialNumber
                val orderParam = order.run { orderParamMapper.mapToEntity(this) }.apply {
                    // Unpaid orders are sent with an empty starCashId. Every other order carries
                    // its cashId.
                    starCashId = if (order.isUnpaid()) "" else order.cashId
                }
                val result = orderWithObjectRepository.insertRemote(mHeader, orderParam)
                result.eitherAsync(
                    { failure -> handlerFailure(mHeader, failure, databaseName, sync, order) },
                    { updateDatabase(true, databaseName, sync) }
                )
                // Read after the push, so an e-invoice saved while it ran still goes with it; one
                // saved after it queues the order again (SPSaveOrDeleteEInvoiceUseCase).
                val eInvoice = orderRepository.getEInvoice(databaseName, order)
                // If the saved e-invoice has no order_id, there is nothing to send and execute
                // returns here. This code runs whether or not the order push succeeded.
                val orderId = eInvoice.spParamEInvoices?.order_id
                if (orderId.isNullOrEmpty()) {
                    return Either.Right(SPMOrder())
                }

                // On failure, SPEventInvoice is posted with true and the local e-invoice is kept.
                // On success, the local e-invoice is deleted and the event is posted with false.
                val resultEinvoice = orderRepository.insertEInvoice(mHeader, eInvoice)
                if (!resultEinvoice.isRight) {
                    EventBus.getDefault()
                        .post(SPEventInvoice(eInvoice, true))
                } else {
                    orderRepository.deleteEInvoice(databaseName, order.clientId)
                    EventBus.getDefault()
                        .post(SPEventInvoice(eInvoice, false))
                }
            }
            else -> {//update
                // As with orders, a cart cached on the record takes priority over the stored one.
                val data = sync.mDataCache
                val cart = if (data is SPMCart) {
                    data
                } else {
                    cartRepository.findById(configRepository.getDBName(), sync.clientId)
                }

                val del = cart.isNotSynced
                LogUtil.error("SPConstantSync.ACTION_UPDATE $cart")
                // Forces weight items to quantity 1 before anything else, including the empty-cart
                // check below.
                for (item in cart.items) {
                    if (item.itemType.isWeight() && item.quantity != 1) {
                        item.quantity = 1
                    }
                }
                if (cart.clientId.isEmpty()) {
                    updateDatabase(true, databaseName, sync)
                    return Either.Right(SPMOrder())

                }
                // From the fourth attempt on (retry 3 or more), the list of deleted items is
                // dropped, so it is no longer sent.
                if (sync.retry > 2) cart.itemsDelete = emptyList()

                Log.d("TAG", "run212: ${cart.userId} :${cart.deviceId}")
                cart.isNotSynced = true
                // Removes the version entry whose version equals lastVersion before sending.
                cart.versions = cart.versions.filter { it.version != cart.lastVersion }
                // Both branches send the same request. A cart waiting for payment keeps its stored
                // print flags, while any other cart has them recomputed first.
                val result =
                    if (cart.isWaitPayment()) {
                        cartRepository.updateCartRemote(
                            mHeader,
                            cart.clientId,
                            SPParamCartRequest(paramCartMapper.mapToEntity(cart))
                        )
                    } else {
                        cart.isNeedPrint = isNeedPrint(cart)
                        cart.isNeedPrintStamp = isNeedPrintStamp(cart)
                        cartRepository.updateCartRemote(
                            mHeader,
                            cart.clientId,
                            SPParamCartRequest(paramCartMapper.mapToEntity(cart))
                        )
                    }
                // On success, the cart returned by the server is merged in mergeServer rather than
                // saved directly.
                result.eitherAsync(
                    { failure ->
                        cart.isNotSynced = del
                        handlerFailureCart(failure, mHeader, cart, databaseName, sync)
                    },
                    { serverCart -> mergeServer(databaseName, mHeader, cart, serverCart, sync) }
                )

            }
        }
        return Either.Right(SPMOrder())
    }

    private fun logSentrySync(sync: SPMSync) {
        // Extra Sentry tracing for a single store
        val storeId: Int = SharedPreferencesHelper.get("pref_store_id", Int::class.java)
        // The extra logging runs only when the stored store id matches this single value. Any
        // error while logging is printed and ignored.
        if (storeId == 19382) {
            try {
                val breadcrumb = Breadcrumb()
                breadcrumb.message = "SYNC ${sync.syncId}"
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)
                // Records the record's type, action and clientId so that an order missing its ids
                // can be traced back to the record.
                Sentry.captureMessage("DETAIL SYNC " + " + ${sync.type} ${sync.action} + ${sync.clientId}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same store gate as logSentrySync, but it logs the whole order's text.
     */
    private fun logSentryOrder(order: SPMOrder) {
        val storeId: Int = SharedPreferencesHelper.get("pref_store_id", Int::class.java)
        if (storeId == 19382) {
            try {
                val breadcrumb = Breadcrumb()
                breadcrumb.message = "ORDER ${order.clientId}"
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)
                Sentry.captureMessage("DETAIL Order " + " + $order")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only a Failure.ServerError supplies a message. Any other Failure leaves the message empty,
     * so none of the text checks match and the record is marked failed at the end. The checks run
     * in order, and the first match returns. data is used only in the log of a cancel action.
     */
    suspend fun handlerFailure(
        mHeader: Map<String, String>,
        failure: Failure,
        databaseName: String,
        sync: SPMSync,
        order: SPMOrder,
        data: String = ""
    ) {
        try {
            var message = ""
            if (failure is Failure.ServerError) {
                message = failure.message
                // Logs to Sentry only on the first attempt (retry 0), and only when passFilterLog
                // accepts the message.
                if (sync.retry == 0 && passFilterLog(message)) {
                    try {
                        val breadcrumb = Breadcrumb()
                        breadcrumb.category = "Message"
                        breadcrumb.level = SentryLevel.INFO
                        breadcrumb.message = message
                        // For cancel, the log carries the data string. Otherwise it carries the
                        // payments and items JSON joined by a space, and the result is serialized
                        // once more as a JSON string.
                        breadcrumb.setData("Data",gson.toJson(if (sync.action == "cancel") data else gson.toJson(order.payments) + " " + gson.toJson(order.items)))
                        breadcrumb.setData("Action", SPSupportViewModel.queueOrder.joinToString("\n->"))
                        Sentry.addBreadcrumb(breadcrumb)
                        if(message.contains("receive_number") && message.contains("existed")){
                            Sentry.captureMessage("Order duplicate receipt")
                        }else {
                            Sentry.captureMessage("Order ${sync.action} $message")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The duplicate-receipt case is checked first, so a message matching both this test
            // and the generic order-existed test below takes this path.
            if (message.contains("receive_number") && message.contains("existed")) {
                val payments = order.payments.firstOrNull()
                val receiveNumber = payments?.receiptNumber

                if (!receiveNumber.isNullOrEmpty() && payments != null) {
                    // Looks up the order that the server already holds under this receipt number.
                    // Only the first payment's receipt is used.
                    val result = orderRepository.getOrderByReceiptNumber(mHeader, receiveNumber)
                    if (result.isRight) {
                        val oldOrder = result.value
                        // A different clientId means another order owns the receipt number, so
                        // this order is renumbered and sent again. For example, "AB12345678"
                        // becomes "ABT12345678". A receipt shorter than 8 characters makes
                        // substring throw, and the outer catch then ends in marking the record
                        // failed.
                        if (oldOrder.clientId != order.clientId) {
                            // Insert a "T" before the last 8 characters to get a new receipt number
                            val m1 = receiveNumber.substring(0, receiveNumber.length - 8)
                            val m2 = receiveNumber.substring(receiveNumber.length - 8)
                            payments.receiptNumber = m1 + "T" + m2
                            order.status = "completed"
                            order.financialStatus = "paid"
                            order.modifiedOn = 0
                            val orderParam = orderParamMapper.mapToEntity(order)
                            val insertResult = orderRepository.remoteInsert(mHeader, orderParam)
                            if (insertResult.isRight) {
                                // On success the local order is updated and the sync record is
                                // marked done. On failure the local order is kept and the record
                                // stays failed for another attempt.
                                orderWithObjectRepository.update(databaseName, order)
                            } else {
                                updateDatabase(false, databaseName, sync, failure)
                                return
                            }
                            Log.d("TAG", "handlerFailure: update")
                            updateDatabase(true, databaseName, sync)
                            return
                        }
                        // The server's order has the same clientId, so this order is already on
                        // the server and the record is marked done.
                        updateDatabase(true, databaseName, sync)
                        return
                    }
                }
                // Reached when there is no receipt number or the lookup failed. The record is
                // marked failed.
                updateDatabase(false, databaseName, sync, failure)
                return
            }
            // The server rejected an order without items. If the cart still exists, its items are
            // copied in and saved, and the record is marked failed so the next attempt sends them.
            // If the cart is gone, the record is marked done.
            if (message.contains("order.items") &&
                message.contains("must be not null or empty")
            ) {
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
            // The server already has the order, so the local copy is deleted and the record is
            // marked done.
            if (message.contains("order") && message.contains("existed")) {
                orderWithObjectRepository.deletes(databaseName, listOf(order.clientId))
                updateDatabase(true, databaseName, sync)

                return
            }
            if (message.contains("Not Found") && sync.action == "cancel") {
                updateDatabase(true, databaseName, sync)
                return
            }
            // The server refused the refund or cancel. The record is marked done so it is not
            // retried, and no local data is removed.
            if (message.contains("Refund amount") || message.contains("can't refund") || message.contains(
                    "can't cancel"
                )
            ) {
                updateDatabase(true, databaseName, sync)
                return
            }
            // For these rejections, and for those in the next check, the order is deleted locally
            // and the record is marked done.
            if ((message.contains("cart") && message.contains("complete")) || (message.contains(
                    "user_id"
                ) && message.contains("user doesn't belong to this store"))
            ) {
                orderWithObjectRepository.deletes(databaseName, listOf(order.clientId))
                updateDatabase(true, databaseName, sync)
                return
            }
            if ((message.contains("start_time_or_end_time") && message.contains("must be not null")) || (message.contains(
                    "variant.variant_id"
                ) && message.contains("not valid"))
            ) {
                orderWithObjectRepository.deletes(databaseName, listOf(order.clientId))
                updateDatabase(true, databaseName, sync)
                return
            }
        } catch (e: Exception) {
        }
        // Reached for any unmatched message, any non-server Failure or any exception thrown above.
        // The record stays failed.
        updateDatabase(false, databaseName, sync, failure)
    }


    /**
     * Branches on the server message in order, and the first match wins. A 404 code only sets
     * findById, which leads to re-creating the cart below. A branch that returns skips the final
     * updateDatabase.
     */
    suspend fun handlerFailureCart(
        result: Failure,
        mHeader: Map<String, String>,
        cart: SPMCart,
        databaseName: String,
        sync: SPMSync
    ) {
        var findById = false
        if (result is Failure.ServerError) {
            val message = result.message
            // Logs only on the first attempt and when passFilterLog accepts the message. The whole
            // cart and the cart action queue are attached.
            if (sync.retry == 0 && passFilterLog(message)) {
                try {
                    val breadcrumb = Breadcrumb()
                    breadcrumb.category = "Message"
                    breadcrumb.level = SentryLevel.INFO
                    breadcrumb.message = message
                    breadcrumb.setData("Data", gson.toJson(cart))
                    breadcrumb.setData("Action", SPSupportViewModel.queueCart.joinToString("\n->"))
                    Sentry.addBreadcrumb(breadcrumb)
                    Sentry.captureMessage("Cart ${sync.action}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            when {
                result.code == 404 -> findById = true
                message.contains("cart has completed") -> return updateDatabase(
                    true,
                    databaseName,
                    sync
                )
                // The server rejected the cart as incomplete. The local cart is deleted, the
                // record is marked done, and the record is then removed.
                message.contains("must be not null") || message.contains("must not be null") || message.contains(
                    "must not be blank"
                ) -> {
                    Log.d("TAG", "run2131: vào đấy emty")
                    cartRepository.deleteCartLocal(
                        databaseName,
                        cart.clientId
                    )
                    updateDatabase(true, databaseName, sync)
                    syncRepository.delete(databaseName, sync.clientId)
                    return
                }
                message.contains("Not Found") && (sync.action == "cancel" || sync.action == "delete") -> return updateDatabase(
                    true,
                    databaseName,
                    sync
                )
                // A clash on deleted-item ids clears itemsDelete and saves the cart. The method
                // then returns without updating the record's state.
                message.contains("cart_item_deleted_client_id_uindex") -> {
                    cart.itemsDelete = emptyList()
                    cart.isNotSynced = true
                    cartRepository.update(databaseName, cart)
                    return
                }
                message.contains("not valid") || message.contains("must not be blank") -> {
                    cart.isNotSynced = true
                    cartRepository.update(databaseName, cart)
                    return updateDatabase(true, databaseName, sync)
                }
                // Each version gets a fresh random UUID so the cart id no longer collides, and the
                // record is marked failed so it is sent again.
                message.contains("cart_id") && message.contains("existed") -> {
                    val version = cart.versions
                    for (item in version) {
                        item.version = UUID.randomUUID().toString()
                    }
                    cartRepository.updateError(databaseName, cart)
                    return updateDatabase(false, databaseName, sync)
                }
            }
        }
        // After a 404, a cart with items is re-created on the server with status "created",
        // modifiedOn 0 and printing off. The insert result is not checked, and this path leaves
        // the record's state unchanged. An empty cart is marked done instead. Every other
        // unmatched case, including non-server failures, is marked failed.
        if (findById) {
            if (!cart.clientId.isEmpty() && cart.items.isNotEmpty()) {
                cart.apply {
                    status = "created"
                    modifiedOn = 0
                    isNeedPrint = false
                }.run { paramCartMapper.mapToEntity(this) }
                    .run { SPParamCartRequest(this) }
                    .run { cartRepository.insertCartRemote(mHeader, this) }
            } else {
                updateDatabase(true, databaseName, sync)
            }
        } else {
            updateDatabase(false, databaseName, sync)
        }
    }

    /**
     * Returns SPPrintProvider.PRINT_HOST only for a cart that is neither cancelled nor deleted and
     * has isNeedPrint set. For example, a cancelled cart gets false even when its flag is set.
     */
    fun isNeedPrint(cart: SPMCart) =
        if (cart.status != "cancelled" && cart.status != "deleted" && cart.isNeedPrint) SPPrintProvider.PRINT_HOST else false

    /**
     * Same rule as isNeedPrint, but it reads isNeedPrintStamp and returns PRINT_LABEL_HOST.
     */
    fun isNeedPrintStamp(cart: SPMCart) =
        if (cart.status != "cancelled" && cart.status != "deleted" && cart.isNeedPrintStamp) SPPrintProvider.PRINT_LABEL_HOST else false

    /**
     * Runs after a successful update. The server's items and combos replace the local ones, and
     * the cart is rebuilt through genModelView. updateMoney is called on the rebuilt view before
     * it is turned back into a cart, which then takes the server's lastVersion and versions. That
     * cart is sent again: on success it is saved locally and the record is marked done, and on
     * failure the rebuilt cart goes to handlerFailureCart.
     */
    suspend fun mergeServer(
        dbName: String,
        header: Map<String, String>,
        cart: SPMCart,
        serverCart: SPMCart,
        sync: SPMSync
    ) {


        cart.items = serverCart.items
        cart.combos = serverCart.combos
        val genModelView = cart.run { genModelView() }
        genModelView.updateMoney()

        val genToCart = genModelView.genToCart().apply {
            this.lastVersion = serverCart.lastVersion
            versions = serverCart.versions
        }
        val param = genToCart.run { paramCartMapper.mapToEntity(this) }.run {
            SPParamCartRequest(this)
        }

        cartRepository.updateCartRemote(
            header,
            genToCart.clientId,
            param
        ).eitherAsync(
            { failure -> handlerFailureCart(failure, header, genToCart, dbName, sync) },
            {
                cartRepository.update(dbName, genToCart)
                updateDatabase(true, dbName, sync)
            }
        )
    }

}
