/*
 * Builds a domain cart from a cart response. Each nested part (discounts, items, tables, taxes,
 * service fees, shipment, combos, table booking and versions) goes to its own injected mapper.
 * Defaults fill in wherever the response leaves a field null, so users of the domain cart get
 * empty values instead of nulls for most fields.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamBookingTableMapper
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartComboMapper

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Holds nine injected mappers, one per nested part; the table mapper is reused for both the single
 * table and each entry of the tables list.
 */
class SPCartResponseMapper @Inject constructor(
    private val discountMapper: SPCartItemDiscountResponseMapper,
    private val itemMapper: SPCartItemResponseMapper,
    private val tableMapper: SPCartItemTableResponseMapper,
    private val taxMapper: SPCartTaxResponseMapper,
    private val serviceFeeMapper: SPCartServiceFeeResponseMapper,
    private val shipmentResponseMapper: SPCartItemShipmentResponseMapper,
    private val comboMapper: SPParamCartComboMapper,
    private val bookingMapper: SPParamBookingTableMapper,
    private val versionCartMapper: SPCartVersionMapper
) : EntityMapper<SPMCart, SPCartResponse> {

    /**
     * Each mapped cart gets dirty = 1 whatever the response says, and cartVersion falls back to 1
     * when the response has none.
     */
    override fun mapToDomain(entity: SPCartResponse): SPMCart {
        // Null lists and strings become empty ones. Null modifiedOn, printStampTime and
        // printCheckSheetTime become 0, and null printStamp and printCheckSheet become false. A
        // null table or shipment becomes a default-constructed object, but combos and tableBooking
        // stay null; combos becomes a mutable list when present. Some fields change name on the
        // way, such as printStamp to isNeedPrintStamp and shippingMethodName to
        // shippingMethodType. discountNotUse is copied without a mapper.
        return SPMCart(
            clientId = entity.clientId,
            note = entity.note ?: "",
            modifiedOn = entity.modifiedOn ?: 0L,
            deviceId = entity.deviceId ?: "",
            cashierName = entity.cashierName,
            dineType = entity.dineType,
            discounts = entity.discounts?.map { discountMapper.mapToDomain(it) } ?: emptyList(),
            createdOn = entity.createdOn,
            userId = entity.userId ?: "",
            name = entity.name ?: "",
            items = entity.items?.map { itemMapper.mapToDomain(it) } ?: emptyList(),
            table = entity.table?.let { tableMapper.mapToDomain(it) } ?: SPMCartItemTable(),
            serviceFee = entity.serviceFees?.map { serviceFeeMapper.mapToDomain(it) } ?: emptyList(),
            customerId = entity.customerId ?: "",
            customerCount = entity.customerCount,
            status = entity.status,
            dirty = 1,
            clientTime = entity.clientTime,
            isNeedPrint = entity.isNeedPrint,
            isNeedPrintStamp = entity.printStamp ?: false,
            printStampTime = entity.printStampTime ?: 0L,
            printRequestTime = entity.printRequestTime,
            totalPrice = BigDecimal.valueOf(entity.totalPrice),
            reference = entity.reference ?: "",
            taxes = entity.taxes?.map { taxMapper.mapToDomain(it) } ?: emptyList(),
            shipment = entity.shipment?.let { shipmentResponseMapper.mapToDomain(it)} ?: SPMCartItemShipment(),
            combos = entity.combos?.map { comboMapper.mapToDomain(it) }?.toMutableList(),
            tableBooking = entity.tableBooking?.let { bookingMapper.mapToDomain(it) } ,
            shippingMethodType = entity.shippingMethodName,
            printed = entity.printed,
            versions = entity.versions?.map { versionCartMapper.mapToDomain(it) } ?: emptyList(),
            lastVersion = entity.lastVersion ?: "",
            vibrateCardNumber = entity.vibrateCardNumber,
            customerInfo = entity.customerInfo,
            cartType = entity.cartType,
            cartApprove = entity.cartApprove,
            paymentMethodType = entity.paymentMethodType,
            partnerOrderId = entity.partnerOrderId,

            cartVersion = entity.cartVersion ?: 1, // default code new cart not version
            tables = entity.tables?.map { tableMapper.mapToDomain(it) } ?: emptyList(),
            discountNotUse = entity.discountNotUse ?:  emptyList(),

            printCheckSheet = entity.printCheckSheet ?: false,
            printCheckSheetTime = entity.printCheckSheetTime ?: 0L
        )
    }

    override fun mapToEntity(model: SPMCart): Nothing {
        TODO("not implemented")
    }
}
