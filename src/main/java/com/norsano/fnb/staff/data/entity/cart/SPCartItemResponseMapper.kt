/*
 * Turns a cart item response decoded from the server into the domain cart item, in that direction
 * only. Each nested object goes to its own injected mapper, and this class fills in defaults for
 * missing values: null strings and lists become empty, and a missing category, stock unit or
 * shipment becomes a default object. A missing tax or served quantity becomes zero. The three
 * discount parts stay null when absent. No state is kept between calls.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemCategory
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartItemDiscountSamePriceMapper
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The nine injected mappers each convert one nested shape, so this class only wires their results
 * into one domain item.
 */
class SPCartItemResponseMapper @Inject constructor(
    private val modOptionMapper: SPCartItemModOptionResponseMapper,
    private val variantMapper: SPCartItemVariantResponseMapper,
    private val categoryMapper: SPCartItemCategoryResponseMapper,
    private val stockUnitMapper: SPCartItemStockUnitResponseMapper,
    private val shipmentMapper: SPCartItemShipmentResponseMapper,
    private val spCartItemDiscountResponseMapper: SPCartItemImmediateDiscountResponseMapper,
    private val spmCartFreeDiscountMapper: SPCartFreeDiscountResponseMapper,
    private val itemOptionMapper: SPCartItemOptionResponseMapper,
    private val cartItemDiscountSamePrice: SPParamCartItemDiscountSamePriceMapper
) : EntityMapper<SPMCartItem, SPCartItemResponse> {
    /**
     * The item is built in one pass. For example, a response with shipment null is still mapped,
     * from an empty SPCartItemShipmentResponse(), so the domain item always gets a shipment from
     * shipmentMapper.
     */
    override fun mapToDomain(entity: SPCartItemResponse): SPMCartItem {
        // quantity is narrowed with toInt(), while money and weight go through BigDecimal.valueOf.
        // A missing print flag counts as true. itemName, the combo fields and kitchenId pass
        // through unchanged, nulls included.
        return SPMCartItem(
            clientId = entity.clientId.orEmpty(),
            note = entity.note.orEmpty(),
            quantity = entity.quantity.toInt(),
            money = BigDecimal.valueOf(entity.money),
            itemId = entity.itemId.orEmpty(),
            itemType = entity.itemType.orEmpty(),
            modOptions = entity.modOptions?.map { modOptionMapper.mapToDomain(it) }.orEmpty(),
            variant = variantMapper.mapToDomain(entity.variant),
            itemName = entity.itemName,
            category = entity.category?.let { categoryMapper.mapToDomain(it) }
                ?: SPMCartItemCategory(),
            stockUnit = entity.stockUnit?.let { stockUnitMapper.mapToDomain(it) }
                ?: SPMCartItemStockUnit(),
            shipment = shipmentMapper.mapToDomain(entity.shipment ?: SPCartItemShipmentResponse()),
            itemDiscount = entity.itemDiscount?.let {
                // The immediate discount is mapped only when present, so an absent discount stays
                // null instead of becoming an empty discount object.
                spCartItemDiscountResponseMapper.mapToDomain(it)
            },
            weight = BigDecimal.valueOf(entity.weight),
            print = entity.print ?: true,
            comboId = entity.comboId,
            comboGroupName = entity.comboGroupName,
            comboGroupId = entity.comboGroupId,
            freeDiscount = entity.freeDiscount?.let {
                // The free discount follows the same rule: it is mapped only when present and
                // otherwise left null.
                spmCartFreeDiscountMapper.mapToDomain(it)
            },
            startTime = entity.startTime,
            endTime = entity.endTime,
            kitchenId = entity.kitchenId,
            itemOptions = entity.itemOptions?.map { itemOptionMapper.mapToDomain(it) }
                .orEmpty(),
            tax = entity.tax ?: BigDecimal.ZERO,
            itemSubtype = entity.itemSubtype,
            quantityHasServed = entity.quantityHasServed ?: BigDecimal.ZERO,
            subKitchenIds = entity.subKitchenIds ?: listOf(),
            discountSamePrice = entity.discountSamePrice?.let {
                // The same-price discount uses a mapper from the domain parameter package rather
                // than a response mapper, and it is also left null when absent.
                cartItemDiscountSamePrice.mapToDomain(it)
            }
        )
    }

    override fun mapToEntity(model: SPMCartItem): SPCartItemResponse {
        TODO("not implemented")
    }
}
