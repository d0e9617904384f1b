/*
 * Pushes queued cart sync entries to the server one at a time, choosing a create, delete or cancel
 * call by the entry's action and treating any other action as an update. Each request sends the
 * token from shared preferences and the entry's client id as headers. Each branch ends in
 * updateDatabase from the SyncWorker base, called with true or false. Server errors go to
 * handlerFailure, which picks a follow-up by status code and message text. When an update returns
 * a different server version, mergeServer takes the server's items and combos and sends the merged
 * cart back.
 */
package com.norsano.fnb.staff.worker

import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.isWeight
import com.norsano.fnb.staff.data.remote.passFilterLog
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.genToCart
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartCancel
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartMapper
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.repository.SPCartCancelRepository
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.SPSupportViewModel
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.LogUtil
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.util.UUID
import javax.inject.Inject

/**
 * The sync repository goes to the SyncWorker base, which gives this worker a list of SPMSync
 * entries as its input.
 */
class SPCartSyncWorker @Inject constructor(
    val cartRepository: SPCartRepository,
    val sharedPreferences: SharedPreferences,
    private val paramCartMapper: SPParamCartMapper,
    val configRepository: SPConfigRepository,
    private val cartCancelRepository: SPCartCancelRepository,
    val gson: Gson,
    syncRepository: SPSyncRepository
) : SyncWorker<List<SPMSync>>(syncRepository) {

    /**
     * Entries are handled in list order inside one coroutine. The database name is read once here,
     * although the find calls below read it again.
     */
    override suspend fun run(params: List<SPMSync>) {

        val dbName = configRepository.getDBName()
        params.forEach { sync ->
            Log.d("TAG", "run13131:vao day a ")
            // A missing token preference becomes an empty string through orEmpty, so the token
            // header is always set.
            val mHeader = hashMapOf<String, String>().apply {
                put("X-Fnb-Token", sharedPreferences.getString("pref_token", null).orEmpty())
                put("X-Object-Id", sync.clientId)
            }

            when (sync.action) {
                "create" -> {
                    // The stored isNotSynced value is kept so it can be put back on failure,
                    // because the flag is forced to true before sending.
                    val cart = cartRepository.findById(configRepository.getDBName(), sync.clientId)
                    val notSynced = cart.isNotSynced
                    LogUtil.error("SPConstantSync.ACTION_CREATE ${cart.clientId}")
                    logVersion(cart)
                    // With an empty clientId nothing is sent, and the entry is passed to
                    // updateDatabase with true.
                    if (cart.clientId.isEmpty()) {
                        updateDatabase(true, dbName, sync)
                    } else if (cart.clientId.isNotEmpty() && cart.items.isNotEmpty()) {
                        // Both print flags are computed from the cart's current status and flags
                        // before modifiedOn is reset.
                        val isPrint = isNeedPrint(cart)
                        val isPrintKitchenLabel =isNeedPrintStamp(cart)

                        cart.apply {
                            modifiedOn = 0
                            isNeedPrint = isPrint
                            this.isNeedPrintStamp = isPrintKitchenLabel
                        }

                        Log.d("TAG", "run1231: ${SPParamCartRequest(paramCartMapper.mapToEntity(model = cart))}")

                        cart.isNotSynced = true

                        cart.items.forEach {
                            // Items of a weight type are always sent with quantity 1. For example,
                            // a weighed item stored with quantity 3 goes out as 1.
                            if (it.itemType.isWeight() && it.quantity != 1) {
                                it.quantity = 1
                            }
                        }

                        cart.apply {
                            modifiedOn = 0
                            isNeedPrint = isPrint
                            this.isNeedPrintStamp = isPrintKitchenLabel
                        }

                        // On failure the original isNotSynced is restored before handlerFailure
                        // runs. On success the local not-synced flag is cleared and the entry is
                        // passed on with true.
                        cartRepository.insertCartRemote(
                            mHeader,
                            SPParamCartRequest(paramCartMapper.mapToEntity(model = cart))
                        ).eitherAsync({ failure ->
                            cart.isNotSynced = notSynced
                            handlerFailure(failure, mHeader, cart, dbName, sync)
                        }, {
                            cartRepository.updateNotSynced(dbName, cart.clientId, false)
                            updateDatabase(true, dbName, sync)
                        })
                    } else {
                        // A cart that has an id but no items is never sent. It is removed locally
                        // and its sync entry is deleted.
                        Log.d("TAG", "run2131: vào đấy creat")
                        cartRepository.deleteCartLocal(dbName, cart.clientId)
                        updateDatabase(true, dbName, sync)
                        syncRepository.delete(dbName, cart.clientId)
                    }

                }

                "delete" -> {
                    //find cart
                    val cart = cartRepository.findById(configRepository.getDBName(), sync.clientId)

                    Log.v("AnhdtSync", "SPCartSyncWorkerDelete ${sync.clientId.trim()} :${cart.clientId}")
                    Log.v("AnhdtSync", "SPCartSyncWorkerDelete ${cart.reference}")
                    // Every MERGE_CART in the reference is replaced before the delete call. For
                    // example, "MERGE_CART_7" becomes "MERGE_RAW_CART_7", and an empty reference
                    // stays empty.
                    val referenceNew = if (cart.reference.isEmpty()) "" else cart.reference.replace("MERGE_CART", "MERGE_RAW_CART")
                    val result = cartRepository.deleteCart(mHeader, cart.clientId, referenceNew)
                    // deleteCart yields either a Failure or null. Null is treated as success, so
                    // the local cart and its sync entry are removed.
                    if (result == null) {
                        //remove cart sql
                        cartRepository.deleteCartLocal(dbName, cart.clientId)
                        //remove sync
                        updateDatabase(true, dbName, sync)
                        syncRepository.delete(dbName, cart.clientId)
                    } else {
                        handlerFailure(result, mHeader, cart, dbName, sync)
                    }
                }

                "cancel" -> {
                    //find cart
                    val cancel = cartCancelRepository.findByIdCartCancel(configRepository.getDBName(), sync.clientId)
                    // The cart is looked up by the cancel record's cartId, because in this branch
                    // the entry's clientId identifies the cancel record.
                    val cart = cartRepository.findById(configRepository.getDBName(), cancel.cartId)
                    //call api cancel
                    Log.v("AnhdtSync", "SPCartSyncWorker ${cart.clientId}")
                    // A completed cart is not cancelled remotely; the entry is passed on with
                    // true.
                    if (cart.status == "completed") {
                        updateDatabase(true, dbName, sync)
                    } else {
                        if (cancel.cartId.isNotEmpty()) {
                            // A Failure from the cancel call goes to handlerFailure, and a null
                            // result leads to updateDatabase with true.
                            cartCancelRepository.remoteUpdateCartCancel(mHeader, cancel.cartId, SPParamCartCancel(cancel.toParam()))
                                ?.let {
                                    handlerFailure(it, mHeader, cart, dbName, sync)
                                }
                                ?: run { updateDatabase(true, dbName, sync) }
                        } else {
                            updateDatabase(true, dbName, sync)
                        }
                    }
                }

                else -> {
                    //find cart
                    val cart = (sync.mDataCache as? SPMCart) ?: run {
                        cartRepository.findById(configRepository.getDBName(), sync.clientId)
                    }
                    val notSynced = cart.isNotSynced
                    LogUtil.error("SPConstantSync.ACTION_UPDATE $cart")
                    logVersion(cart)
                    cart.items.forEach {
                        if (it.itemType.isWeight() && it.quantity != 1) {
                            it.quantity = 1
                        }
                    }
                    // Every version equal to lastVersion is dropped before sending. With versions
                    // v1, v2, v3 and lastVersion v3, only v1 and v2 are sent.
                    cart.versions =
                        cart.versions.filter { it.version != cart.lastVersion }.toMutableList()
                    //check cart draft
                    if (cart.clientId.isEmpty()) {
                        // Unlike the create branch, an empty clientId here passes false.
                        updateDatabase(false, dbName, sync)
                    } else {
                        //lan3 retry giam thieu cart
                        if (sync.retry > 2) {
                            // When retry is above 2 (for example 3), deleted items are left out of
                            // the request; at retry 2 they are still sent.
                            cart.itemsDelete = emptyList()
                        }
                        Log.d("TAG", "run212: ${cart.userId} :${cart.deviceId}")
                        cart.isNotSynced = true
                        // Print flags are recomputed only when the cart is not waiting for
                        // payment; otherwise the stored flags are sent unchanged.
                        if (!cart.isWaitPayment()) {
                            cart.isNeedPrint = isNeedPrint(cart)
                            cart.isNeedPrintStamp = isNeedPrintStamp(cart)
                        }
                        cartRepository.updateCartRemote(
                            mHeader,
                            cart.clientId,
                            SPParamCartRequest(paramCartMapper.mapToEntity(model = cart))
                        ).eitherAsync({ failure ->
                            cart.isNotSynced = notSynced
                            handlerFailure(failure, mHeader, cart, dbName, sync)
                        }, { serverCart ->
                            if (serverCart.lastVersion != cart.lastVersion) {
                                // A lastVersion from the server that differs from the local one
                                // leads to a merge. A matching one clears the not-synced flag and
                                // passes the server's modifiedOn to updateDatabase.
                                mergeServer(dbName, mHeader, cart, serverCart, sync)
                            } else {
                                cartRepository.updateNotSynced(dbName, cart.clientId, false)
                                updateDatabase(true, dbName, sync, modified = serverCart.modifiedOn)
                            }
                        })
                    }

                }
            }
        }

    }

    private fun logVersion(cart: SPMCart) {
    }

    /**
     * Only Failure.ServerError is examined further; any other failure passes the entry to
     * updateDatabase with false. The cart and entry passed in are the ones the caller was sending,
     * so changes made here apply to that same cart object.
     */
    private suspend fun handlerFailure(
        result: Failure,
        mHeader: Map<String, String>,
        cart: SPMCart,
        databaseName: String,
        sync: SPMSync
    ) {
        when (result) {
            is Failure.ServerError -> {
                // A breadcrumb is added only on the first attempt (retry 0) and only for messages
                // accepted by passFilterLog. It carries the cart as JSON and the cart action queue
                // joined with arrows, and any exception while building it is printed and
                // swallowed.
                if( sync.retry == 0){
                    if(passFilterLog(result.message)){
                        try {
                            val breadcrumb = Breadcrumb()
                            breadcrumb.category = "Message"
                            breadcrumb.level = SentryLevel.INFO
                            breadcrumb.setMessage(result.message)
                            breadcrumb.setData("Data", gson.toJson(cart))
                            breadcrumb.setData("Action", SPSupportViewModel.queueCart.joinToString("\n->"))
                            Sentry.addBreadcrumb(breadcrumb)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                when (result.code) {
                    // On 404 the cart is created again if it has an id and items and the entry is
                    // not a delete or cancel. The insert result is ignored, and the sync entry is
                    // not updated on that path.
                    404 -> {
                        if (cart.clientId.isNotEmpty() && cart.items.isNotEmpty() &&
                            sync.action != "cancel" && sync.action != "delete") {
                            cart.status = "created"
                            cart.modifiedOn = 0
                            cart.isNeedPrint = false

                            cartRepository.insertCartRemote(
                                mHeader,
                                SPParamCartRequest(paramCartMapper.mapToEntity(model = cart))
                            )
                        } else {
                            updateDatabase(true, databaseName, sync)
                        }
                    }

                    else -> {
                        // For other codes the message text is tested in this order, and the first
                        // phrase that matches decides the outcome. A completed cart finishes the
                        // entry with true, and null or blank field errors remove the cart locally
                        // together with its sync entry.
                        if (result.message.contains("cart has completed")) {
                            updateDatabase(true, databaseName, sync)
                        } else

                            if (result.message.contains("must be not null") ||
                                result.message.contains("must not be null") ||
                                result.message.contains("must not be blank")) {
                                Log.d("TAG", "run2131: vào đấy emty")
                                cartRepository.deleteCartLocal(databaseName, cart.clientId)
                                updateDatabase(true, databaseName, sync)
                                // Here the sync entry is deleted by the entry's clientId, while
                                // the create branch deletes it by the cart's clientId.
                                syncRepository.delete(databaseName, sync.clientId)
                            } else
                                if (result.message.contains("Not Found") && (sync.action == "cancel" || sync.action == "delete")) {
                                    // Not Found on a cancel or delete entry finishes it with true;
                                    // on other actions the message falls through to the later
                                    // checks.
                                    updateDatabase(true, databaseName, sync)
                                } else if (result.message.contains("cart_item_deleted_client_id_uindex")) {
                                    // clear the deleted-items list so the cart can be synced again
                                    cart.itemsDelete = emptyList()
                                    cart.isNotSynced = true
                                    // On this path the entry is not passed to updateDatabase. Only
                                    // the cart row is saved, with deletions cleared and
                                    // isNotSynced set to true.
                                    cartRepository.update(databaseName, cart)
                                } else if (result.message.contains("not valid") || result.message.contains("must not be blank")) {

                                    updateDatabase(false, databaseName, sync)
                                } else
                                    if (result.message.contains("cart_id") && result.message.contains("existed")) {
                                        // When the server reports the cart_id as existing, every
                                        // version gets a fresh random UUID, so the next attempt
                                        // carries new version ids. The cart is then saved through
                                        // updateError, and the entry passes false.
                                        cart.versions.forEach { item ->
                                            item.version = UUID.randomUUID().toString()
                                        }
                                        cartRepository.updateError(databaseName, cart)
                                        updateDatabase(false, databaseName, sync)
                                    } else {
                                        // Any server message not matched above passes the entry to
                                        // updateDatabase with false.
                                        updateDatabase(false, databaseName, sync)
                                    }
                    }
                }
            }

            else -> {
                updateDatabase(false, databaseName, sync)
            }
        }

    }

    /**
     * Returns PRINT_HOST only when the cart asks for printing and is neither cancelled nor
     * deleted. For example, a deleted cart with isNeedPrint true yields false.
     */
    fun isNeedPrint(cart: SPMCart): Boolean {
        return if (cart.status != "cancelled" && cart.status != "deleted" && cart.isNeedPrint) {
            SPPrintProvider.PRINT_HOST
        } else {
            false
        }
    }
    /**
     * Follows the same rule as isNeedPrint, but uses isNeedPrintStamp and PRINT_LABEL_HOST.
     */
    fun isNeedPrintStamp(cart: SPMCart): Boolean {
        return if (cart.status != "cancelled" && cart.status != "deleted" && cart.isNeedPrintStamp) {
            SPPrintProvider.PRINT_LABEL_HOST
        } else {
            false
        }
    }



    /**
     * The server's items and combos replace the local ones, and the cart then passes through its
     * view model so updateMoney runs on the merged items before it is converted back. The server's
     * lastVersion and versions are copied, so the second update carries the server's version. On
     * success the merged cart is saved locally with isNotSynced false; on failure handlerFailure
     * receives the merged cart rather than the original one.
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
        val cartModel = cart.genModelView()
        cartModel.updateMoney()
        val mergedCart = cartModel.genToCart()
        mergedCart.lastVersion = serverCart.lastVersion
        mergedCart.versions = serverCart.versions
        val result = cartRepository.updateCartRemote(
            header,
            mergedCart.clientId,
            SPParamCartRequest(paramCartMapper.mapToEntity(model = mergedCart))
        )
        result.eitherAsync({ failure ->
            handlerFailure(failure, header, mergedCart, dbName, sync)
        }, {
            mergedCart.isNotSynced = false
            cartRepository.update(dbName, mergedCart)
            updateDatabase(true, dbName, sync)
        })
    }



}
