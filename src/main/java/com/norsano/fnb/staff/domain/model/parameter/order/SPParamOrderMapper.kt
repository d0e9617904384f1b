/*
 * Builds the SPParamOrder request parameter from an SPMOrder domain model and hands each nested
 * part (items, fees, taxes, discounts, payments, shipment, tables, combos, loyalty) to its
 * injected mapper. Blank id strings become null. Optional sections are kept only when the dine
 * type or loyalty state calls for them, and serialNumber is filled only when isM2Pro() is true,
 * otherwise it is empty.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.utils.isM2Pro
import javax.inject.Inject

class SPParamOrderMapper @Inject constructor(
    private val orderTableMapper: SPParamOrderTableMapper,
    private val itemMapper: SPParamOrderItemMapper,
    private val orderServiceFeeMapper: SPParamOrderServiceFeeMapper,
    private val orderTaxFeeMapper: SPParamOrderTaxFeeMapper,
    val discountMapper: SPParamOrderDiscountMapper,
    private val paymentMapper: SPParamOrderPaymentMapper,
    private val shipmentMapper: SPParamOrderShipmentMapper,
    private val comboMapper: SPParamOrderComboMapper,
    private val loyaltyMapper: SPParamOrderDetailLoyaltyMapper
) : EntityMapper<SPMOrder, SPParamOrder> {

    override fun mapToDomain(entity: SPParamOrder): SPMOrder {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMOrder): SPParamOrder {
        return SPParamOrder(
            note = model.note,
            totalDiscount = model.totalDiscount.toDouble(),
            clientTime = model.clientTime,
            deviceId = model.deviceId,
            totalPrice = model.totalPrice.toDouble(),
            loyalty = if (model.isUseLoyalty == true && model.loyalty?.point?.let { it > 0 } == true) {
                // Loyalty is attached only when isUseLoyalty is true and the point is above zero.
                // A null, zero or negative point, or an isUseLoyalty that is null or false, sends
                // null.
                model.loyalty?.let { loyaltyMapper.mapToEntity(it) }
            } else {
                null
            },
            payments = model.payments.map { paymentMapper.mapToEntity(it) },
            cashierName = model.cashierName,
            staffName = model.staffName,
            orderTime = model.orderTime,
            clientId = model.clientId,
            cartId = if (model.cartId.isEmpty()) null else model.cartId,
            dineType = model.dineType,
            discounts = model.discounts.map { discountMapper.mapToEntity(it) },
            totalItemPrice = model.totalItemPrice.toDouble(),
            name = model.name,
            serviceFees = model.serviceFees.map {
                orderServiceFeeMapper.mapToEntity(it)
            },
            shipment = if ((model.dineType == "shipping" || model.dineType == "channel") && model.shipment != null) {
                (model.shipment)?.run {
                    // Shipment is sent only for the shipping or channel dine types and only when
                    // present, so a shipment on a dine_in order is dropped.
                    shipmentMapper.mapToEntity(this)
                }
            } else {
                null
            },
            taxes = model.taxes.map { orderTaxFeeMapper.mapToEntity(it) },
            customerId = if (model.customerId.isEmpty()) null else model.customerId,
            items = model.items.filter { it.itemName.isNotEmpty() }.map {
                // Items with an empty itemName are removed before mapping, so this list can be
                // shorter than model.items.
                itemMapper.mapToEntity(it)
            },
            orderType = model.orderType,
            table = if (model.dineType == "dine_in" && model.table != null && !model.table?.areaId.isNullOrEmpty()) {
                // A table is sent only for dine_in orders whose table has a non-empty areaId. For
                // any other dine type, the value is null even if a table is set.
                model.table?.run {
                    orderTableMapper.mapToEntity(this)
                }
            } else {
                null
            },
            customerCount = model.customerCount,
            status = model.status,
            financialStatus = model.financialStatus,
            userId = if (model.userId.isEmpty()) null else model.userId,
            userType = if (model.userType.isEmpty()) null else model.userType,
            combos = model.combos?.map {
                comboMapper.mapToEntity(it)
            },
            shippingMethodType = model.shippingMethodType,
            starCashId = model.startCashId,
            customerInfo = model.customerInfo,
            tables = if (model.dineType == "dine_in" && model.table != null && !model.table?.areaId.isNullOrEmpty()) {
                // This repeats the table check, so the whole tables list is sent only when the
                // primary table qualifies. Otherwise the value is null, not an empty list.
                model.tables.map { orderTableMapper.mapToEntity(it) }
            } else {
                null
            },
            debtStatus = model.debtStatus,
            serialNumber = if (isM2Pro()) model.serialNumber else ""
        )
    }
}
