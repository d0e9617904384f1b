/*
 * Converts a cart item between the request-parameter shape SPParamCartItem and the domain
 * SPMCartItem in both directions. Plain fields are copied as they are, and each nested part is
 * handed to its own injected mapper: mod options, variant, category, stock unit, discounts, item
 * options and the same-price discount. mapToDomain fills in defaults for absent data: printing on,
 * zero tax and an empty sub-kitchen list. mapToEntity turns money back into a Double and keeps an
 * item discount only when that discount reports an immediate discount. Both directions turn blank
 * combo ids and group names into null.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Every nested conversion is delegated to these mappers. discountMapper handles the immediate item
 * discount in both directions.
 */
class SPParamCartItemMapper @Inject constructor(
    private val cartItemModOptionMapper: SPParamCartItemModOptionMapper,
    private val cartItemVariantMapper: SPParamCartItemVariantMapper,
    private val cartItemCategoryMapper: SPParamCartItemCategoryMapper,
    private val cartItemStockUnitMapper: SPParamCartItemStockUnitMapper,
    val discountMapper: SPParamCartItemImmediateDiscountResponseMapper,
    private val freeDiscountMapper: SPParamCartItemFreeDiscountMapper,
    private val cartItemOptionMapper: SPParamCartItemOptionMapper,
    private val cartItemDiscountSamePriceMapper: SPParamCartItemDiscountSamePriceMapper
) : EntityMapper<SPMCartItem, SPParamCartItem> {

    /**
     * money arrives as a Double and becomes a BigDecimal. The optional discounts map only when
     * present, so a null stays null. A null printHost counts as true, so an item prints unless the
     * payload says false. A comboId of "  " fails isNotBlank and becomes null.
     */
    override fun mapToDomain(entity: SPParamCartItem): SPMCartItem {
        return SPMCartItem(
            note = entity.note,
            quantity = entity.quantity,
            money = BigDecimal(entity.money),
            itemId = entity.itemId,
            itemType = entity.itemType,
            modOptions = entity.modOptions.map { cartItemModOptionMapper.mapToDomain(it) },
            variant = cartItemVariantMapper.mapToDomain(entity.variant),
            itemName = entity.itemName,
            category = cartItemCategoryMapper.mapToDomain(entity.category),
            stockUnit = cartItemStockUnitMapper.mapToDomain(entity.stockUnit),
            weight = entity.weight,
            print = entity.printHost ?: true,
            itemDiscount = entity.itemDiscount?.let { discountMapper.mapToDomain(it) },
            comboId = entity.comboId?.takeIf { it.isNotBlank() },
            comboGroupName = entity.comboGroupName?.takeIf { it.isNotBlank() },
            comboGroupId = entity.comboGroupId?.takeIf { it.isNotBlank() },
            freeDiscount = entity.freeItemDiscount?.let { freeDiscountMapper.mapToDomain(it) },
            clientId = entity.clientId,
            startTime = entity.startTime,
            endTime = entity.endTime,
            kitchenId = entity.kitchenId,
            itemOptions = entity.itemOptions.map { cartItemOptionMapper.mapToDomain(it) },
            tax = entity.tax ?: BigDecimal.ZERO,
            itemSubtype = entity.itemSubtype,
            subKitchenIds = entity.subKitchenIds ?: emptyList(),
            discountSamePrice = entity.discountSamePrice?.let { cartItemDiscountSamePriceMapper.mapToDomain(it) }
        )
    }

    override fun mapToEntity(model: SPMCartItem): SPParamCartItem {
        return SPParamCartItem(
            note = model.note,
            quantity = model.quantity,
            money = model.money.toDouble(),
            itemId = model.itemId,
            itemType = model.itemType,
            modOptions = model.modOptions.map { cartItemModOptionMapper.mapToEntity(it) },
            variant = cartItemVariantMapper.mapToEntity(model.variant),
            itemName = model.itemName,
            category = cartItemCategoryMapper.mapToEntity(model.category),
            stockUnit = cartItemStockUnitMapper.mapToEntity(model.stockUnit),
            weight = model.weight,
            printHost = model.print,
            itemDiscount =
                if (model.itemDiscount?.isHasDiscountImmediate() == true) discountMapper.mapToEntity(
                    model.itemDiscount
                )
                else null,
            comboId = model.comboId?.takeIf { it.isNotBlank() },
            comboGroupName = model.comboGroupName?.takeIf { it.isNotBlank() },
            comboGroupId = model.comboGroupId?.takeIf { it.isNotBlank() },
            freeItemDiscount = model.freeDiscount?.let { freeDiscountMapper.mapToEntity(it) },
            clientId = model.clientId,
            startTime = model.startTime,
            endTime = model.endTime,
            kitchenId = model.kitchenId,
            itemOptions = model.itemOptions.map { cartItemOptionMapper.mapToEntity(it) },
            tax = model.tax,
            itemSubtype = model.itemSubtype,
            subKitchenIds = model.subKitchenIds,
            discountSamePrice = model.discountSamePrice?.let { cartItemDiscountSamePriceMapper.mapToEntity(it) }
        )
    }
}
