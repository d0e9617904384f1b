/*
 * Converts kitchen receipts between the domain model and the Room entity. The injected Gson
 * serializes the cart table object to a JSON string on the way into the entity and parses it back
 * on the way out. A null cart table stays null in both directions.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.kitchen_receipt.SPMKitchenReceipt
import javax.inject.Inject

class SPKitchenReceiptMapper @Inject constructor(var gson: Gson) : EntityMapper<SPMKitchenReceipt, SPKitchenReceiptEntity> {
    /**
     * isDeleted and dirty are read from the entity but not passed on, and a null kitchenId becomes
     * an empty string.
     */
    override fun mapToDomain(entity: SPKitchenReceiptEntity): SPMKitchenReceipt {
        return SPMKitchenReceipt(
            clientId = entity.clientId,
            cartId = entity.cartId,
            cartTable = entity.cartTable?.let {
                // Parsing goes through a TypeToken for SPMCartItemTable. A stored string that is
                // not valid JSON for that type makes Gson throw instead of returning null.
                gson.fromJson(
                    entity.cartTable,
                    object : TypeToken<SPMCartItemTable>() {}.type
                )
            },
            cashierName = entity.cashierName,
            createdOn = entity.createdOn,
            dineType = entity.dineType,
            kitchenId = entity.kitchenId ?: "",
            merchantId = entity.merchantId,
            shippingMethodType = entity.shippingMethodType,
            status = entity.status,
            storeId = entity.storeId,
            userId = entity.userId,
            userType = entity.userType,
            cartName = entity.cartName,
            shippingMethodName = entity.shippingMethodName,
            partnerOrderId = entity.partnerOrderId,
            partnerShortOrderId = entity.partnerShortOrderId,
            receiptNumber = entity.receiptNumber
        )
    }

    override fun mapToEntity(model: SPMKitchenReceipt): SPKitchenReceiptEntity {
        // isDeleted is not set here, so every entity built by this method gets false. dirty comes
        // from the model, so its sync flag reaches the database.
        return SPKitchenReceiptEntity(
            clientId = model.clientId,
            cartId = model.cartId,
            cartTable = model.cartTable?.let { gson.toJson(model.cartTable) },
            cashierName = model.cashierName,
            createdOn = model.createdOn,
            dineType = model.dineType,
            kitchenId = model.kitchenId,
            merchantId = model.merchantId,
            shippingMethodType = model.shippingMethodType,
            status = model.status,
            storeId = model.storeId,
            userId = model.userId,
            userType = model.userType,
            dirty = model.dirty,
            cartName = model.cartName,
            shippingMethodName = model.shippingMethodName,
            partnerShortOrderId = model.partnerShortOrderId,
            partnerOrderId = model.partnerOrderId,
            receiptNumber = model.receiptNumber
        )
    }

}
