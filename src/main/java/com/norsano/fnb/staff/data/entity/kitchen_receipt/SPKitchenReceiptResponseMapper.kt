/*
 * Converts kitchen receipts both ways between the network entity and the domain model. Table and
 * item conversion go to the injected mappers. Going to the domain, a null string becomes "" and a
 * null number becomes 0. Each mapped item is also stamped with fields from its receipt. Going
 * back, most string fields pass through toParam, while clientId, cartId, cashierName, dineType,
 * kitchenId and status are copied unchanged.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import android.content.Context
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.cart.SPCartItemTableResponseMapper
import com.norsano.fnb.staff.domain.model.kitchen_receipt.SPMKitchenReceipt
import com.norsano.fnb.staff.features.utils.toParam
import javax.inject.Inject

class SPKitchenReceiptResponseMapper @Inject constructor(
    private val itemMapper: SPKitchenItemResponseMapper,
    private val tableMapper: SPCartItemTableResponseMapper,
    val context: Context
): EntityMapper<SPMKitchenReceipt, SPKitchenReceiptResponse> {

    /**
     * A missing table stays null, but missing kitchen items become an empty list, so the domain
     * receipt's item list is never null.
     */
    override fun mapToDomain(entity: SPKitchenReceiptResponse): SPMKitchenReceipt {
        return SPMKitchenReceipt(
            clientId = entity.clientId,
            cartId = entity.cartId,
            cartTable = entity.cartTable?.let { tableMapper.mapToDomain(it) },
            cashierName = entity.cashierName ?: "",
            createdOn = entity.createdOn ?: 0L,
            dineType = entity.dineType ?: "",
            kitchenId = entity.kitchenId ?: "",
            merchantId = entity.merchantId ?: 0,
            shippingMethodType = entity.shippingMethodType ?: "",
            status = entity.status ?: "",
            storeId = entity.storeId ?: 0,
            userType = entity.userType ?: "",
            userId = entity.userId ?: "",
            kitchenItems = entity.kitchenItems?.map {
                // apply sets fields on the item object that itemMapper returns, so those four
                // properties must be mutable on the domain item. Each item then carries its
                // receipt's context; e.g. a null createdOn gives every item a kitchenReceiptTime
                // of 0.
                itemMapper.mapToDomain(it).apply {
                    kitchenId = entity.kitchenId ?: ""
                    kitchenReceiptTime = entity.createdOn ?: 0L
                    // getKitchenReceiptName runs again for each item and uses the entity's raw
                    // fields, so the receipt number, table or shipping rules choose the name; a
                    // null result becomes "".
                    kitchenReceiptName = entity.getKitchenReceiptName() ?: ""
                    dineType = entity.dineType ?: ""
                }
            } ?: emptyList(),
            partnerOrderId = entity.partnerOrderId ?: "",
            partnerShortOrderId = entity.partnerShortOrderId ?: "",
            cartName = entity.cartName ?: "",
            shippingMethodName = entity.shippingMethodName ?: "",
            receiptNumber = entity.receiptNumber ?: "",
        )
    }

    /**
     * The reverse direction gives no nulls for fields the mapper sets itself. kitchenItems is
     * always a list here, even when it is empty, and cartTable is null only when the model has no
     * table.
     */
    override fun mapToEntity(model: SPMKitchenReceipt): SPKitchenReceiptResponse {
        return SPKitchenReceiptResponse(
            clientId = model.clientId,
            cartId = model.cartId,
            cartTable = model.cartTable?.let { tableMapper.mapToEntity(it) },
            cashierName = model.cashierName,
            createdOn = model.createdOn,
            dineType = model.dineType,
            kitchenId = model.kitchenId,
            merchantId = model.merchantId,
            shippingMethodType = model.shippingMethodType.toParam(),
            status = model.status,
            storeId = model.storeId,
            userType = model.userType.toParam(),
            userId = model.userId.toParam(),
            kitchenItems = model.kitchenItems.map { itemMapper.mapToEntity(it) },
            partnerOrderId = model.partnerOrderId.toParam(),
            partnerShortOrderId = model.partnerShortOrderId.toParam(),
            cartName = model.cartName.toParam(),
            shippingMethodName = model.shippingMethodName.toParam(),
            receiptNumber = model.receiptNumber.toParam(),
        )
    }
}
