/*
 * Builds the outgoing cart parameter object from a domain cart, passing each nested list (items,
 * fees, taxes, combos, versions, tables) to its injected mapper and working out the summary totals
 * itself. mapToEntity first sums the order discounts, item discounts, item prices and enabled
 * fees, then adjusts those totals for a negative cart total and clamps them before building
 * SPParamCart. It also writes back into the given model: a blank cashier name is filled from
 * config, and disabled fees and taxes are zeroed in place, so the caller's cart changes after the
 * call.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.cart.SPCartVersionMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import java.math.BigDecimal

import javax.inject.Inject

class SPParamCartMapper @Inject constructor(
    private val cartItemMapper: SPParamCartItemMapper,
    private val cartItemDeleteMapper: SPParamCartItemDeleteMapper,
    private val tableMapper: SPParamCartItemTableMapper,
    val discountMapper: SPParamCartItemDiscountMapper,
    private val taxMapper: SPParamCartTaxMapper,
    private val feeMapper: SPParamCartServiceFeeMapper,
    private val shipmentMapper: SPParamCartShipmentMapper,
    private val comboMapper: SPParamCartComboMapper,
    private val comboDeletedMapper: SPParamCartComboDeletedMapper,
    private val bookingMapper: SPParamBookingTableMapper,
    val config: SPConfigRepository,
    private val cartVersionMapper: SPCartVersionMapper
) : EntityMapper<SPMCart, SPParamCart> {
    override fun mapToDomain(entity: SPParamCart): SPMCart {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMCart): SPParamCart {
        // Adds the discountedValue of each order-level discount, counting nulls as zero; the empty
        // check only skips the loop, since an empty list would also give zero.
        var orderDiscountAmount = if (model.discounts.isEmpty()) BigDecimal.ZERO else calculatorTotalDiscount(model.discounts)
        // Kept as a Double, unlike the other totals, and never clamped; items with no discount or
        // a null value add 0.0, so item discounts of 5 and null give 5.0.
        val itemsDiscount = model.items.sumOf { it.itemDiscount?.discountedValue?.toDouble() ?: 0.0 }

        // Sums item money with nulls skipped, so this is the pre-discount item total, not the
        // cart's own totalPrice.
        var itemsAmount = totalPriceItem(model.items)

        var estimatedItemsAmount = model.totalPrice

        // This sum is taken before disabled fees are zeroed below, so disabled fees are left
        // out of it.
        var feeAmount = model.serviceFee.filter { it.isEnable }.sumOf { it.feeValue ?: BigDecimal.ZERO }

        // A negative total means the discount covers all items and fees
        if (estimatedItemsAmount.toDouble() < 0) {
            estimatedItemsAmount = BigDecimal.ZERO
            // For example, items 100, enabled fees 10 and a total of -5 give a sent total of 0 and
            // an order discount of 110. Item discounts are still added on top of this discount
            // later.
            orderDiscountAmount = itemsAmount.add(feeAmount)
        }
        // Amounts are capped at this upper bound
        var maxSize = BigDecimal.valueOf(10000000000000)
        // The clamp runs after the negative-total branch, so a discount set there is capped too;
        // feeAmount and itemsDiscount are never capped.
        if (estimatedItemsAmount.compareTo(maxSize) > 0)
            estimatedItemsAmount=maxSize
        if (itemsAmount.compareTo(maxSize) > 0)
            itemsAmount=maxSize
        if (orderDiscountAmount.compareTo(maxSize) > 0)
            orderDiscountAmount=maxSize

        // The fallback is stored on the model itself, not only in the result.
        if (model.cashierName.isEmpty())
            model.cashierName = config.cashierName
        // The name has every "T" replaced by "D" for delivery carts or by "E" for dine_in, so
        // "T12" becomes "D12". Items with an empty id or name are dropped. The table and tables
        // are sent only for dine_in with a non-empty areaId. A delivery cart always reports one
        // customer. Each version's verb becomes "add" when the reference contains "PAY_NOW".
        // totalDiscount adds the order discount to the item discounts.
        return SPParamCart(
            modifiedOn = model.modifiedOn.toInt(),
            note = model.note,
            customerId = model.customerId,
            userId = model.userId,
            deviceId = model.deviceId,
            cashierName = model.cashierName,
            clientId = model.clientId,
            dineType = model.dineType,
            discounts = model.discounts.map { discountMapper.mapToEntity(it) },
            createdOn = model.createdOn.toInt(),
            name = if (model.isDelivery()) model.name.replace("T","D") else if (model.dineType == "dine_in") model.name.replace("T","E") else model.name,
            items = model.items.filter { it.itemId.isNotEmpty() && it.itemName.isNotEmpty() }.map { cartItemMapper.mapToEntity(it) },
            itemsDelete = model.itemsDelete.map { cartItemDeleteMapper.mapToEntity(it) },
            serviceFees = model.serviceFee.map {
                // Zeroes the percentage and value on the model's own fee object, so the disabled
                // fee is sent as zero and stays zero in the caller's cart.
                if (!it.isEnable) {
                    it.percentage = 0.0
                    it.feeValue = BigDecimal.ZERO
                }
                feeMapper.mapToEntity(it)
            },
            taxes = model.taxes.map {
                // Only the taxed value is cleared on the model's tax object; its other fields are
                // sent unchanged.
                if (!it.isEnable) {
                    it.taxedValue = BigDecimal.ZERO
                }
                taxMapper.mapToEntity(it)
            },
            table = if (model.dineType == "dine_in" && model.table.areaId.isNotEmpty()) tableMapper.mapToEntity(
                model.table
            ) else null,
            customerCount = if (model.isDelivery()) 1 else model.customerCount,
            shipment = if (model.dineType == "shipping" || model.dineType == "channel") model.shipment?.let { shipmentMapper.mapToEntity(it) } else null,
            tableBooking = model.tableBooking?.let { if (it.tableBookingId.isNullOrEmpty()) null else bookingMapper.mapToEntity(it) },
            status = model.status,
            totalDiscount = orderDiscountAmount.toDouble() + itemsDiscount,
            totalPrice = estimatedItemsAmount.toDouble(),
            totalItemPrice = itemsAmount.toDouble(),
            clientTime = model.clientTime,
            needPrint = model.isNeedPrint,
            needPrintStamp = model.isNeedPrintStamp,
            printStampTime = model.printStampTime,
            printRequestTime = model.printRequestTime,
            reference = model.reference,
            combos = model.combos?.map { comboMapper.mapToEntity(it) },
            combosDeleted =  model.combosDelete?.map { comboDeletedMapper.mapToEntity(it) },
            shippingMethodType =  model.shippingMethodType,
            printed = model.printed ?: false,
            lastVersion = if (model.lastVersion.isEmpty())  null else model.lastVersion,
            versions = if (model.versions.isNullOrEmpty()) null else model.versions?.map { cartVersionMapper.mapToEntity(it).apply { this.verb = if (model.reference.contains("PAY_NOW")) "add" else  this.verb} },
            vibrateCardNumber =  model.vibrateCardNumber,
            customerInfo =  model.customerInfo,
            cartType =  model.cartType,
            cartApprove =  model.cartApprove,
            paymentMethodType = model.paymentMethodType,
            partnerOrderId =if ((model.dineType == "shipping" || model.dineType == "channel") && model.shipment != null) model.shipment?.partnerOrderId else null,
            cartVersion = model.cartVersion,
            tables = if(model.dineType == "dine_in" && model.table.areaId.isNotEmpty())  model.tables.map { tableMapper.mapToEntity(it)} else null ,
            discountNotUse = model.discountNotUse,
            printCheckSheet = model.printCheckSheet,
            printCheckSheetTime = model.printCheckSheetTime
        )
    }

    /**
     * Returns zero for an empty list; items whose money is null add nothing.
     */
    private fun totalPriceItem(it: List<SPMCartItem>): BigDecimal {
        var amount = BigDecimal.ZERO
        it.forEach { item ->
            item.money?.let { money ->
                amount = amount.add(money)
            }
        }
        return amount
    }

    /**
     * Same summing rule as totalPriceItem, applied to discountedValue, so null discounts count as
     * zero.
     */
    private fun calculatorTotalDiscount(it: List<SPMCartItemDiscount>): BigDecimal {
        var amount = BigDecimal.ZERO
        it.forEach { item ->
            item.discountedValue?.let { money ->
                amount = amount.add(money)
            }
        }
        return amount
    }
}
