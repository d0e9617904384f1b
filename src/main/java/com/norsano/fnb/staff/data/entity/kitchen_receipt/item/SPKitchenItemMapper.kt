/*
 * Converts kitchen receipt line items between the stored entity form and the domain model, in both
 * directions, using the injected Gson and dial map. The entity keeps quantities as doubles and
 * keeps the nested category, stock unit, modifier options and variant as JSON strings. The domain
 * model holds BigDecimal amounts and parsed objects instead. mapToDomain parses those strings and
 * widens each double to BigDecimal, while mapToEntity reverses this and also derives a prefix from
 * the item name. Neither method keeps state beyond the injected collaborators, so the calls may
 * come in any order.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt.item

import com.google.gson.Gson
import com.norsano.fnb.staff.core.extensions.toPrefix
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.features.utils.LatinSmartDialMap
import com.norsano.fnb.staff.features.utils.ListOfSomething
import java.math.BigDecimal
import javax.inject.Inject

/**
 * gson reads and writes every JSON field in both directions, so stored entities must be read with
 * a Gson configured like the one that wrote them. mMap is used only when writing, to build the
 * prefix.
 */
class SPKitchenItemMapper @Inject constructor(var gson: Gson, private val mMap: LatinSmartDialMap) :
    EntityMapper<SPMKitchenItem, SPKitchenItemEntity> {
    /**
     * Each quantity is built from the double's string form, so a stored 2.5 becomes
     * BigDecimal("2.5") with scale 1, not the long exact binary expansion that BigDecimal(double)
     * would give. Category and stock unit are parsed only when present and otherwise stay null.
     * Modifier options and variant are handed to Gson as they are. Modifier options are decoded as
     * a list whose element type is SPMCartItemModOption. The entity's prefix has no domain
     * counterpart and is not read here.
     */
    override fun mapToDomain(entity: SPKitchenItemEntity): SPMKitchenItem {
        return SPMKitchenItem(
            clientId = entity.clientId,
            cancelQuantity = BigDecimal(entity.cancelQuantity.toString()),
            cartId = entity.cartId,
            cashierName = entity.cashierName,
            category = entity.category?.let { gson.fromJson(it, SPMCartItemCategory::class.java) },
            categoryId = entity.categoryId,
            createdOn = entity.createdOn,
            finishedQuantity = BigDecimal(entity.finishedQuantity.toString()),
            itemId = entity.itemId,
            itemName = entity.itemName,
            itemType = entity.itemType,
            lineItemId = entity.lineItemId,
            modOptions = gson.fromJson(
                entity.modOptions,
                ListOfSomething(SPMCartItemModOption::class.java)
            ),
            modifiedOn = entity.modifiedOn,
            newQuantity = BigDecimal(entity.newQuantity.toString()),
            note = entity.note,
            processingQuantity = BigDecimal(entity.processingQuantity.toString()),
            quantity = BigDecimal(entity.quantity.toString()),
            readyToServeQuantity = BigDecimal(entity.readyToServeQuantity.toString()),
            stockUnit = entity.stockUnit?.let { gson.fromJson(it, SPMCartItemStockUnit::class.java) },
            stockUnitId = entity.stockUnitId,
            userId = entity.userId,
            userType = entity.userType,
            variant = gson.fromJson(entity.variant, SPMCartItemVariant::class.java),
            weight = BigDecimal(entity.weight.toString()),
            kitchenId = entity.kitchenId,
            kitchenReceiptId = entity.kitchenReceiptId,
            dirty = entity.dirty,
            kitchenReceiptTime = entity.kitchenReceiptTime,
            dineType = entity.dineType,
            kitchenReceiptName = entity.kitchenReceiptName,
            waitingCancelQuantity = BigDecimal(entity.waitingCancelQuantity.toString()),
            cacheNewQuantity = BigDecimal(entity.cacheNewQuantity.toString()),
            cacheProcessingQuantity = BigDecimal(entity.cacheProcessingQuantity.toString()),
            cacheFinishedQuantity = BigDecimal(entity.cacheFinishedQuantity.toString()),
            cacheCancelQuantity = BigDecimal(entity.cacheCancelQuantity.toString()),
            cacheReadyToServeQuantity = BigDecimal(entity.cacheReadyToServeQuantity.toString()),
            cacheWaitingCancelQuantity = BigDecimal(entity.cacheWaitingCancelQuantity.toString()),
            rejectByKitchenQuantity = BigDecimal(entity.rejectByKitchenQuantity.toString()),
            subKitchen = entity.subKitchen
        )
    }

    override fun mapToEntity(model: SPMKitchenItem): SPKitchenItemEntity {
        return SPKitchenItemEntity(
            clientId = model.clientId,
            cancelQuantity = model.cancelQuantity.toDouble(),
            cartId = model.cartId,
            cashierName = model.cashierName,
            category = model.category?.let { gson.toJson(it) },
            categoryId = model.categoryId,
            createdOn = model.createdOn,
            finishedQuantity = model.finishedQuantity.toDouble(),
            itemId = model.itemId,
            itemName = model.itemName,
            itemType = model.itemType,
            lineItemId = model.lineItemId,
            modOptions = gson.toJson(model.modOptions),
            modifiedOn = model.modifiedOn,
            newQuantity = model.newQuantity.toDouble(),
            note = model.note,
            processingQuantity = model.processingQuantity.toDouble(),
            quantity = model.quantity.toDouble(),
            readyToServeQuantity = model.readyToServeQuantity.toDouble(),
            stockUnit = model.stockUnit?.let { gson.toJson(it) },
            stockUnitId = model.stockUnitId,
            userId = model.userId,
            userType = model.userType,
            variant = gson.toJson(model.variant),
            weight = model.weight.toDouble(),
            kitchenId = model.kitchenId,
            kitchenReceiptId = model.kitchenReceiptId,
            dirty = model.dirty,
            waitingCancelQuantity = model.waitingCancelQuantity.toDouble(),
            kitchenReceiptTime = model.kitchenReceiptTime,
            kitchenReceiptName = model.kitchenReceiptName,
            dineType = model.dineType,
            prefix = model.itemName.toPrefix(mMap),
            cacheNewQuantity = model.cacheNewQuantity.toDouble(),
            cacheProcessingQuantity = model.cacheProcessingQuantity.toDouble(),
            cacheFinishedQuantity = model.cacheFinishedQuantity.toDouble(),
            cacheCancelQuantity = model.cacheCancelQuantity.toDouble(),
            cacheReadyToServeQuantity = model.cacheReadyToServeQuantity.toDouble(),
            cacheWaitingCancelQuantity = model.cacheWaitingCancelQuantity.toDouble(),
            rejectByKitchenQuantity = model.rejectByKitchenQuantity.toDouble(),
            subKitchen = model.subKitchen
        )
    }
}
