/*
 * Converts order items in both directions between the domain model SPMOrderItem and the stored
 * SPOrderItemEntity row. Money, weight and tax are Double in the entity and BigDecimal in the
 * domain. The immediate discount is flattened into five nullable columns and rebuilt by
 * getDiscount. The free discount, the used-detail list and the same-price discount are stored as
 * JSON strings. Both directions use the same injected Gson, so each JSON column must be read back
 * as the type it was written from.
 */
package com.norsano.fnb.staff.data.entity.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.domain.model.cart.SPMItemDiscountSamePrice
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemCategory
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemDetailUsed
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemFreeDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemStockUnit
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import java.math.BigDecimal
import javax.inject.Inject

class SPOrderItemEntityMapper @Inject constructor(
        val configRepository: SPConfigRepository, val gson: Gson
) {

    /**
     * A null stock unit id or name is stored as an empty string, so after a round trip the unit
     * has "" fields instead of nulls.
     */
    fun mapToEntity(data: SPMOrderItem): SPOrderItemEntity {
        return SPOrderItemEntity(
            clientId = data.clientId,
            categoryId = data.category.categoryId,
            categoryName = data.category.categotyName,
            itemId = data.itemId,
            itemName = data.itemName,
            itemType = data.itemType,
            orderId = data.orderId,
            note = data.note,
            quantity = data.quantity,
            weight = data.weight.toDouble(),
            stockUnitId = data.stockUnit.stockUnitId ?: "",
            stockUnitName = data.stockUnit.stockUnitName ?: "",
            money = data.money.toDouble(),
            discountName = data.itemImmediateDiscount?.name,
            discountType = data.itemImmediateDiscount?.type,
            discountValue = data.itemImmediateDiscount?.discountValue,
            discountedValue = data.itemImmediateDiscount?.discountedValue,
            dirty = data.dirty,
            isDeleted = data.isDeleted,
            comboId = data.comboId,
            comboGroupId = data.comboGroupId,
            comboGroupName = data.comboGroupName,
            startTime = data.startTime,
            endTime = data.endTime,
            kitchenId = data.kitchenId,
            freeItemDiscount = data.freeDiscount?.let {
                // Stays null when the item has no free discount, so the column holds no JSON at
                // all.
                gson.toJson(it)
            },
            discountReason = data.itemImmediateDiscount?.discountReason,
            tax = data.tax.toDouble(),
            itemSubtype = data.itemSubtype,
            detailUsedTimes = gson.toJson(data.detailUsedTimes),
            discountSamePrice = gson.toJson(data.itemDiscountSamePrice)
        )
    }

    /**
     * Reads a stored row back into the domain item, with a null kitchen id becoming "" and a null
     * tax becoming zero. A null or empty detailUsedTimes string gives an empty list. Otherwise a
     * TypeToken supplies the full List<SPMOrderItemDetailUsed> type, which a plain class literal
     * would lose to erasure.
     */
    fun mapFromRemote(item: SPOrderItemEntity): SPMOrderItem {
        // Building money from money.toString() uses the Double's shortest decimal form, so a
        // stored 12.5 becomes BigDecimal 12.5 rather than the exact binary expansion
        // BigDecimal(Double) would give. BigDecimal.valueOf below does the same for weight and
        // tax.
        return SPMOrderItem(
            note = item.note,
            quantity = item.quantity,
            money = BigDecimal(item.money.toString()),
            stockUnit = SPMOrderItemStockUnit(stockUnitId = item.stockUnitId, stockUnitName = item.stockUnitName),
            itemImmediateDiscount = getDiscount(
                item.discountedValue,
                item.discountName,
                item.discountValue,
                item.discountType,
                item.discountReason
            ),
            itemId = item.itemId,
            category = SPMOrderItemCategory(
                categotyName = item.categoryName, categoryId = item.categoryId
            ),
            dirty = item.dirty,
            orderId = item.orderId,
            weight = BigDecimal.valueOf(item.weight),
            itemName = item.itemName,
            itemType = item.itemType,
            clientId = item.clientId,
            freeDiscount = item.freeItemDiscount?.let {
                gson.fromJson(
                    it,
                    SPMOrderItemFreeDiscount::class.java
                )
            },
            isDeleted = item.isDeleted,
            comboId = item.comboId,
            comboGroupId = item.comboGroupId,
            comboGroupName = item.comboGroupName,
            startTime =  item.startTime,
            endTime = item.endTime,
            kitchenId = item.kitchenId ?: "",
            tax = BigDecimal.valueOf(item.tax ?: 0.0),
            itemSubtype = item.itemSubtype,
            detailUsedTimes = if (item.detailUsedTimes.isNullOrEmpty()) listOf() else gson.fromJson(item.detailUsedTimes, object : TypeToken<List<SPMOrderItemDetailUsed>>() {}.type),
            itemDiscountSamePrice = item.discountSamePrice?.let {
                gson.fromJson(it, SPMItemDiscountSamePrice::class.java)
            }
        )
    }

    /**
     * Rebuilds the immediate discount only when the discounted value, type and value are all
     * present. A missing name or reason does not drop the discount and becomes "".
     */
    private fun getDiscount(
        discountedValue: Double?,
        discountName: String?,
        discountValue: Double?,
        discountType: String?,
        discountReason: String?
    ): SPMOrderItemImmediateDiscount? {
        // For example, a row with a type and a name but a null discountValue gives no discount at
        // all.
        return if (discountedValue == null || discountType == null || discountValue == null) {
            null
        } else {
            SPMOrderItemImmediateDiscount(
                name = discountName ?: "",
                type = discountType,
                discountValue = discountValue,
                discountedValue = discountedValue,
                discountReason = discountReason ?: ""
            )
        }
    }

}
