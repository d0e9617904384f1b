package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.cart.SPCartItemCategoryResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartItemCategoryResponseMapper
import com.norsano.fnb.staff.data.entity.cart.SPCartItemModOptionResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartItemModOptionResponseMapper
import com.norsano.fnb.staff.data.entity.cart.SPCartItemStockUnitResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartItemStockUnitResponseMapper
import com.norsano.fnb.staff.data.entity.cart.SPCartItemVariantResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartItemVariantResponseMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemModOption
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.features.utils.toParam
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Receives one mapper per nested part; the kitchen item reuses the cart item's category, modifier
 * option, stock unit and variant mappers.
 */
class SPKitchenItemResponseMapper @Inject constructor(
    private val modOptionMapper: SPCartItemModOptionResponseMapper,
    private val variantMapper: SPCartItemVariantResponseMapper,
    private val categoryMapper: SPCartItemCategoryResponseMapper,
    private val stockUnitMapper: SPCartItemStockUnitResponseMapper
) : EntityMapper<SPMKitchenItem, SPKitchenItemResponse> {
    /**
     * Null strings become "", null timestamps become 0L, most null quantities and weight become
     * 0.0, and a null modifier list becomes an empty list. Category and stockUnit stay null when
     * absent. A missing variant is mapped from a default SPCartItemVariantResponse, so the domain
     * variant is never null. A null subKitchen counts as true.
     */
    override fun mapToDomain(entity: SPKitchenItemResponse): SPMKitchenItem {
        // Each quantity goes through BigDecimal(Double), which keeps the double's exact binary
        // value. A quantity of 0.5 becomes exactly 0.5, but 0.1 becomes a long expansion slightly
        // above 0.1, so equals against BigDecimal("0.1") is false while compareTo on the rounded
        // value is needed.
        return SPMKitchenItem(
            clientId = entity.clientId ?: "",
            cartId = entity.cartId ?: "",
            cashierName = entity.cashierName ?: "",
            category = entity.category?.let { categoryMapper.mapToDomain(it) },
            categoryId = entity.categoryId ?: "",
            createdOn = entity.createdOn ?: 0L,
            itemId = entity.itemId ?: "",
            itemName = entity.itemName ?: "",
            itemType = entity.itemType ?: "",
            lineItemId = entity.lineItemId ?: "",
            modOptions = entity.modOptions?.map { modOptionMapper.mapToDomain(it) } ?: listOf(),
            modifiedOn = entity.modifiedOn ?: 0L,
            cancelQuantity = BigDecimal(entity.cancelProcessingItemQuantity ?: 0.0),
            newQuantity = BigDecimal(entity.newItemQuantity ?: 0.0),
            waitingCancelQuantity = BigDecimal(entity.waitingCancelProcessingQuantity),
            processingQuantity = BigDecimal(entity.processingItemQuantity ?: 0.0),
            quantity = BigDecimal(entity.quantity),
            readyToServeQuantity = BigDecimal(entity.readyToServeItemQuantity),
            finishedQuantity = BigDecimal(entity.finishedProcessingItemQuantity
                ?: 0.0),
            rejectByKitchenQuantity = BigDecimal(entity.rejectByKitchenQuantity ?: 0.0),
            stockUnit = entity.stockUnit?.let { stockUnitMapper.mapToDomain(it) },
            stockUnitId = entity.stockUnitId ?: "",
            note = entity.note ?: "",
            userId = entity.userId ?: "",
            userType = entity.userType ?: "",
            variant = variantMapper.mapToDomain(entity.variant ?: SPCartItemVariantResponse()),
            weight = BigDecimal(entity.weight ?: 0.0),
            kitchenReceiptId = entity.kitchenReceiptId ?: "",
            subKitchen = entity.subKitchen ?: true
        )
    }

    override fun mapToEntity(model: SPMKitchenItem): SPKitchenItemResponse {
        // A field that was null in the response and became "" or 0 in mapToDomain comes back here
        // as that value, not as null. The variant is always sent, even when it came from the
        // default response. So apart from the toParam fields, a round trip does not restore the
        // original nulls.
        return SPKitchenItemResponse(
            clientId = model.clientId,
            cancelProcessingItemQuantity = model.cancelQuantity.toDouble(),
            cartId = model.cartId,
            cashierName = model.cashierName,
            category = model.category?.let { categoryMapper.mapToEntity(it) },
            categoryId = model.categoryId.toParam(),
            createdOn = model.createdOn,
            finishedProcessingItemQuantity = model.finishedQuantity.toDouble(),
            itemId = model.itemId,
            itemName = model.itemName,
            itemType = model.itemType,
            lineItemId = model.lineItemId,
            modOptions = model.modOptions.map { modOptionMapper.mapToEntity(it) },
            modifiedOn = model.modifiedOn,
            newItemQuantity = model.newQuantity.toDouble(),
            note = model.note.toParam(),
            processingItemQuantity = model.processingQuantity.toDouble(),
            quantity = model.quantity.toDouble(),
            readyToServeItemQuantity = model.readyToServeQuantity.toDouble(),
            waitingCancelProcessingQuantity = model.waitingCancelQuantity.toDouble(),
            stockUnit = model.stockUnit?.let { stockUnitMapper.mapToEntity(it) },
            stockUnitId = model.stockUnitId.toParam(),
            userId = model.userId,
            userType = model.userType,
            variant = variantMapper.mapToEntity(model.variant),
            weight = model.weight.toDouble(),
            kitchenReceiptId = model.kitchenReceiptId,
            rejectByKitchenQuantity = model.rejectByKitchenQuantity.toDouble(),
            subKitchen = model.subKitchen
        )
    }
}
