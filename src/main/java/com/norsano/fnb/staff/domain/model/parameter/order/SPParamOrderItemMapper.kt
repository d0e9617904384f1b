/*
 * Builds an SPParamOrderItem from an SPMOrderItem. Scalar fields are copied, list fields are
 * mapped element by element, and each nested object goes to the injected mapper for its type.
 * Optional parts are normalised along the way: empty combo identifiers become null, an immediate
 * discount is kept only when it reports a discount, and a missing or zero end time takes the
 * client clock.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartItemDiscountSamePriceMapper
import javax.inject.Inject

/**
 * Each injected mapper converts one nested part. The stock unit, category and variant mappers are
 * called for every item. The free, immediate and same-price discount mappers run only when their
 * model value is present.
 */
class SPParamOrderItemMapper @Inject constructor(
    val stockUnitMapper: SPParamOrderItemStockUnitMapper,
    val categoryMapper: SPParamOrderItemCategoryMapper,
    val variantMapper: SPParamOrderItemVariantMapper,
    val modeOptionMapper: SPParamOrderItemModOptionMapper,
    val itemDiscountMapper: SPParamOrderItemImmediateDiscountMapper,
    val freeDiscountMapper: SPParamOrderItemFreeDiscountMapper,
    val itemOptionMapper: SPParamOrderItemOptionMapper,
    val detailUsedTimeMapper: SPParamOrderItemDetailUsedTimeMapper,
    private val itemDiscountSamePriceMapper: SPParamCartItemDiscountSamePriceMapper
):EntityMapper<SPMOrderItem,SPParamOrderItem> {
    override fun mapToDomain(entity: SPParamOrderItem): SPMOrderItem {
       TODO("not implemented")
    }

    override fun mapToEntity(model: SPMOrderItem): SPParamOrderItem {
        // money is converted to a Double. itemDiscount stays null unless itemImmediateDiscount
        // exists and isHasDiscountImmediate() returns true. ifEmpty turns "" into null and keeps
        // any other value, so comboId "" gives null, "C1" gives "C1", and null stays null.
        return SPParamOrderItem(
            note = model.note,
            quantity =model.quantity,
            money = model.money.toDouble(),
            itemId =  model.itemId,
            itemType =  model.itemType,
            modOptions = model.modOptions.map { modeOptionMapper.mapToEntity(it) },
            variant =  variantMapper.mapToEntity(model.variant),
            weight =  model.weight,
            itemName = model.itemName,
            category = categoryMapper.mapToEntity(model.category),
            clientId =  model.clientId,
            stockUnit =  stockUnitMapper.mapToEntity(model.stockUnit),
            itemDiscount =  if(model.itemImmediateDiscount != null && model.itemImmediateDiscount.isHasDiscountImmediate()) itemDiscountMapper.mapToEntity(model.itemImmediateDiscount) else null,
            comboId = model.comboId?.ifEmpty { null },
            comboGroupName =  model.comboGroupName?.ifEmpty { null },
            comboGroupId =  model.comboGroupId?.ifEmpty { null },
            freeDiscount =  model.freeDiscount?.let{freeDiscountMapper.mapToEntity(it)},
            startTime = model.startTime,
            // A missing or zero end time falls back to the current client time
            endTime = if((model.endTime?:0L)==0L) getClientTime() else model.endTime,
            kitchenId = model.kitchenId,
            itemOptions = model.itemOptions.map { itemOptionMapper.mapToEntity(it) },
            tax = model.tax,
            itemSubtype = model.itemSubtype,
            detailUsedTimes = model.detailUsedTimes.map { detailUsedTimeMapper.mapToEntity(it) },
            discountSamePrice = model.itemDiscountSamePrice?.let{itemDiscountSamePriceMapper.mapToEntity(it)}
        )
    }
}
