/*
 * Turns domain models and response entities into SPMSync records that describe what to sync: a
 * type tag, an action, a priority and the client id of the changed object. Callers pick a builder
 * by source: toSyncData and toSyncDataCartOrder for domain models, toSyncModel for server or
 * response entities, and mapModelSyncToEntity for domain models whose modified time is copied as
 * well. Each builder dispatches on the runtime type with a when block. Any receiver type not
 * listed falls through to a default-constructed SPMSync, so unsupported models produce a record
 * with none of their own data.
 */
package com.norsano.fnb.staff.data.entity.sync

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.cart.SPCartResponse
import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptResponse
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingResponse
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.area.SPMTable
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancel
import com.norsano.fnb.staff.domain.model.cart.SPMCartChange
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderCancel
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import java.util.UUID

/**
 * Builds one sync record from a domain model, with the caller choosing the priority. Each call
 * draws a fresh random UUID, so converting the same order twice yields two records with different
 * sync_id values. Order, cart and cart-change records also carry the model's client time as
 * timeUpdate, and cart records carry the total price as diffValue (a totalPrice of 120 becomes
 * "120"). Other types leave those fields at their SPMSync defaults.
 */
fun Model.toSyncData(action: String, priority: Int): SPMSync {
    // Several model types share one tag. SPMCart, SPMCartCancel and SPMCartChange all become
    // "cart", and SPMOrder and SPMOrderCancel both become "order", so the type field alone does
    // not tell these cases apart; only the action and the other fields differ.
    return when (this) {
        is SPMOrder -> {
            // Timestamps the record with the order's client time, so its update time follows the
            // order rather than the moment of conversion.
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "order",
                priority = priority,
                action = action,
                timeUpdate = clientTime
            )
        }
        is SPMStaff ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "staff",
                priority = priority,
                action = action
            )
        is SPMCart ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "cart",
                priority = priority,
                action = action,
                diffValue = totalPrice.toString(),
                timeUpdate = clientTime
            )
        is SPMTable ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "table",
                priority = priority,
                action = action
            )
        is SPMItem ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId.orEmpty(),
                type = "item",
                priority = priority,
                action = action
            )
        is SPMCartCancel ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "cart",
                priority = priority,
                action = action
            )
        is SPMCartChange ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "cart",
                priority = priority,
                action = action,
                timeUpdate = clientTime.toLong()
            )
        is SPMStoreSetting ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "store_setting",
                priority = priority,
                action = action
            )
        is SPMOrderCancel ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "order",
                priority = priority,
                action = action
            )
        is SPMCash ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "cash",
                priority = priority,
                action = action
            )
        is SPMCashFlow ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "cash_flow",
                priority = priority,
                action = action
            )
        else -> SPMSync()
    }
}

/**
 * Works like toSyncData but tags both orders and carts as "cart_order", so the two share one sync
 * type. A cart still adds its total price as diffValue; any other model gives a default SPMSync.
 */
fun Model.toSyncDataCartOrder(action: String, priority: Int): SPMSync {
    // Only SPMOrder and SPMCart are matched here. SPMCartChange, SPMOrderCancel and every other
    // type drop to the default record.
    return when (this) {
        is SPMOrder ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "cart_order",
                priority = priority,
                action = action,
                timeUpdate = clientTime
            )
        is SPMCart ->
            SPMSync(
                syncId = UUID.randomUUID().toString(),
                clientId = clientId,
                type = "cart_order",
                priority = priority,
                action = action,
                diffValue = totalPrice.toString(),
                timeUpdate = clientTime
            )
        else -> SPMSync()
    }
}

/**
 * Builds a sync record from a response entity without setting syncId, so the id comes from the
 * SPMSync default. Priority is fixed at 1 for order, store setting and kitchen receipt, while item
 * and cart keep the default. A null modifiedOn on an item or cart becomes 0. Store setting and
 * kitchen receipt take modified from getClientTime() at the moment of the call, not from the
 * entity.
 */
fun ModelEntity.toSyncModel(action: String): SPMSync {
    // The type string is picked from the runtime class. An item with modifiedOn null and a null
    // clientId gives modified 0 and a client id of "".
    return when (this) {
        is SPItemResponse -> SPMSync(clientId = clientId.orEmpty(), modified = modifiedOn ?: 0L, action = action, type = "item")
        is SPCartResponse -> SPMSync(type = "cart", action = action, clientId = clientId, modified = modifiedOn ?: 0L, timeUpdate = clientTime, diffValue = totalPrice.toString())
        is SPOrderResponse -> SPMSync(type = "order", action = action, priority = 1, clientId = clientId, modified = modifiedOn, timeUpdate = clientTime)
        is SPStoreSettingResponse -> SPMSync(type = "store_setting", action = action, priority = 1, clientId = clientId, modified = getClientTime())
        is SPKitchenReceiptResponse -> SPMSync(type = "kitchen_receipt", action = action, priority = 1, clientId = clientId, modified = getClientTime())
        else -> {
            // Unmatched entities yield a record with no type, action or client id from the
            // receiver.
            SPMSync()
        }
    }
}

/**
 * Despite the name, this returns a domain SPMSync, not an entity. Each record gets a new random
 * syncId and copies the model's modifiedOn as modified. Priorities are hard-coded here: cart 1,
 * table and item 2, while order and staff keep the default.
 */
fun mapModelSyncToEntity(model: Model, action: String): SPMSync {
    // For an item whose modifiedOn is null, modified falls back to the current client time.
    return when (model) {
        is SPMOrder -> SPMSync(syncId = UUID.randomUUID().toString(), clientId = model.clientId, modified = model.modifiedOn, type = "order", action = action)
        is SPMStaff -> SPMSync(syncId = UUID.randomUUID().toString(), clientId = model.clientId, modified = model.modifiedOn, type = "staff", action = action)
        is SPMCart -> SPMSync(syncId = UUID.randomUUID().toString(), clientId = model.clientId, modified = model.modifiedOn, type = "cart", priority = 1, action = action)
        is SPMTable -> SPMSync(syncId = UUID.randomUUID().toString(), clientId = model.clientId, modified = model.modifiedOn, type = "table", priority = 2, action = action)
        is SPMItem -> SPMSync(syncId = UUID.randomUUID().toString(), clientId = model.clientId, modified = model.modifiedOn ?: getClientTime(), type = "item", priority = 2, action = action)
        else -> {
            // Any model other than order, staff, cart, table or item gives a default SPMSync, and
            // the action argument is ignored.
            SPMSync()
        }
    }
}
