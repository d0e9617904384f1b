/*
 * Converts one order-item response into the domain SPMOrderItem by copying flat fields and handing
 * each nested structure to the mapper injected for it. Missing optional values get defaults: empty
 * text, empty lists, zero tax, or default-built variant, category and stock unit objects.
 * Discounts and same-price data stay null when absent, so the domain item keeps the difference
 * between "no discount" and an empty one.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.order_response.SPOrderItemImmediateDiscountResponseMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemCategory
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemStockUnit
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartItemDiscountSamePriceMapper
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderItemDetailUsedTimeMapper

import java.math.BigDecimal

import javax.inject.Inject

class SPOrderItemResponseMapper @Inject constructor(
    private val stockUnitMapper: SPOrderStockUnitItemResponseMapper,
    private val categoryMapper: SPOrderCategoryItemResponseMapper,
    private val modOptionMapper: SPOrderModOptionItemResponseMapper,
    val variantMapper: SPOrderVariantItemResponseMapper,
    private val itemImmediateDiscountMapper: SPOrderItemImmediateDiscountResponseMapper,
    private val orderFreeDiscountMapper: SPOrderFreeDiscountResponseMapper,
    private val itemOptionMapper: SPOrderItemOptionResponseMapper,
    val detailUsedTimeMapper: SPParamOrderItemDetailUsedTimeMapper,
    private val itemDiscountSamePriceMapper: SPParamCartItemDiscountSamePriceMapper
) : EntityMapper<SPMOrderItem, SPOrderItemResponse> {
    /**
     * Each local below reads one response field, and the locals are then passed by name to
     * SPMOrderItem, so adding a field means adding both a local and its named argument.
     */
    override fun mapToDomain(entity: SPOrderItemResponse): SPMOrderItem {
        // A missing note becomes an empty string, so the domain item never carries a null note.
        val note = entity.note ?: ""
        val quantity = entity.quantity.toInt()
        val money = BigDecimal(entity.money)
        val itemId = entity.itemId
        val itemType = entity.itemType
        // If the variant is absent, a default-constructed SPMOrderItemVariant is used, so the
        // domain variant is never null; category and stock unit below follow the same rule.
        val variant =
            if (entity.variant != null) variantMapper.mapToDomain(entity.variant) else SPMOrderItemVariant()
        // A null list maps to an empty list, and each element keeps its order; item options and
        // detail used times are handled the same way.
        val modOptions = entity.modOptions?.map { modOptionMapper.mapToDomain(it) } ?: listOf()
        // Weight goes through its decimal string rather than the double itself: 0.1 becomes
        // BigDecimal "0.1", not the long binary expansion, and a null weight becomes "0.0" with
        // scale 1.
        val weight = BigDecimal((entity.weight ?: 0.0).toString())
        val itemName = entity.itemName
        val category =
            if (entity.category != null) categoryMapper.mapToDomain(entity.category) else SPMOrderItemCategory()
        val clientId = entity.clientId
        val stockUnit =
            if (entity.stockUnit != null) stockUnitMapper.mapToDomain(entity.stockUnit) else SPMOrderItemStockUnit()
        // Unlike variant, category and stock unit, both discounts stay null when missing, so code
        // reading the domain item must null-check them.
        val itemImmediateDiscount: SPMOrderItemImmediateDiscount? =
            if (entity.itemDiscount != null) itemImmediateDiscountMapper.mapToDomain(entity.itemDiscount) else null
        val itemFreeDiscount =
            if (entity.itemFreeDiscount != null) orderFreeDiscountMapper.mapToDomain(entity.itemFreeDiscount) else null
        val comboGroupId = entity.comboGroupId
        val comboGroupName = entity.comboGroupName
        val comboId = entity.comboId
        val startTime = entity.startTime
        val endTime = entity.endTime
        val itemOptions = entity.itemOptions?.map { itemOptionMapper.mapToDomain(it) } ?: listOf()
        // A missing tax becomes BigDecimal.ZERO, so sums over items need no null handling.
        val tax = entity.tax ?: BigDecimal.ZERO
        val itemSubType = entity.itemSubtype
        val detailUsedTimes =
            entity.detailUsedTimes?.map { detailUsedTimeMapper.mapToDomain(it) } ?: listOf()
        // let runs the mapper only for a non-null value, so an absent same-price discount stays
        // null.
        val itemDiscountSamePrice = entity.discountSamePrice?.let {
            itemDiscountSamePriceMapper.mapToDomain(it)
        }

        return SPMOrderItem(
            note = note,
            quantity = quantity,
            money = money,
            itemId = itemId,
            itemType = itemType,
            variant = variant,
            modOptions = modOptions,
            weight = weight,
            itemName = itemName,
            category = category,
            clientId = clientId,
            stockUnit = stockUnit,
            itemImmediateDiscount = itemImmediateDiscount,
            freeDiscount = itemFreeDiscount,
            comboId = comboId,
            comboGroupName = comboGroupName,
            comboGroupId = comboGroupId,
            itemOptions = itemOptions,
            startTime = startTime,
            endTime = endTime,
            tax = tax,
            itemSubtype = itemSubType,
            detailUsedTimes = detailUsedTimes,
            itemDiscountSamePrice = itemDiscountSamePrice
        )
    }

    override fun mapToEntity(model: SPMOrderItem): SPOrderItemResponse = TODO("not implemented")
}
