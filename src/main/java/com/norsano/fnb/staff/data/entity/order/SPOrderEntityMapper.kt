/*
 * Translates orders between the Room row and the domain model. The row holds nested structures
 * (shipment, loyalty, customer info, tables, debts) as JSON text and money as Double, while the
 * model holds parsed objects and BigDecimal amounts. The injected Gson does all parsing in
 * mapToDomain and all serializing in mapToEntity, so rows written by mapToEntity are in the form
 * mapToDomain reads. Empty or missing text becomes null for single objects and an empty list for
 * lists.
 */
package com.norsano.fnb.staff.data.entity.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import com.norsano.fnb.staff.domain.model.order.SPMOrderTable
import com.norsano.fnb.staff.domain.model.parameter.order.SPMLoyalty
import com.norsano.fnb.staff.data.entity.order_response.SPDebtOrder

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Both directions rely on the same Gson configuration, so changing how it names or filters fields
 * changes the stored JSON, while rows already saved keep the old form.
 */
class SPOrderEntityMapper @Inject constructor(private val gson: Gson) : EntityMapper<SPMOrder, SPOrderEntity> {
    override fun mapToDomain(entity: SPOrderEntity): SPMOrder {
        // Shipment is checked with isEmpty only, while loyalty, customerInfo, tables and dcrDebts
        // also accept null. Lists are read through TypeToken subclasses, so Gson builds
        // SPMOrderTable and SPDebtOrder elements instead of generic maps. For tables, null or ""
        // gives listOf(), "[]" gives an empty list from Gson, and a JSON array of two tables gives
        // two SPMOrderTable objects. A null printTime becomes 0 and a null deviceNamePrint becomes
        // "".
        return SPMOrder(
            clientId = entity.clientId, clientTime = entity.clientTime,
            orderTime = entity.orderTime, customerId = entity.customerId,
            userId = entity.user_id, name = entity.name,
            status = entity.status,
            shipment = if (entity.shipment.isEmpty()) null else gson.fromJson(entity.shipment, SPMOrderShipment::class.java),
            note = entity.note, deviceId = entity.deviceId,
            totalItemPrice = BigDecimal.valueOf(entity.totalItemPrice), totalPrice = BigDecimal.valueOf(entity.totalPrice),
            dineType = entity.dineType,
            orderType = entity.orderType, dirty = entity.dirty,
            totalDiscount = BigDecimal.valueOf(entity.totalDiscount),
            isDeleted = entity.isDeleted,
            customerCount = entity.customerCount,
            cashierName = entity.cashierName,
            createdOn = entity.createdOn,
            cashId = entity.cashId,
            modifiedOn = entity.modifiedOn,
            cartId = entity.cartId,
            userType = entity.user_type,
            financialStatus = entity.financialStatus,
            shippingMethodType = entity.shippingMethodType,
            staffName = entity.staffName,
            isUseLoyalty = entity.isUseLoyalty,
            loyalty = if (entity.loyalty.isNullOrEmpty()) null else gson.fromJson(entity.loyalty, SPMLoyalty::class.java),
            customerInfo = if (entity.customerInfo.isNullOrEmpty()) null else gson.fromJson(entity.customerInfo, SPCartCustomerInfo::class.java),
            tables = if (entity.tables.isNullOrEmpty()) listOf() else gson.fromJson(entity.tables, object : TypeToken<List<SPMOrderTable>>() {}.type),
            debtStatus = entity.debtStatus,
            printTime = entity.printTime ?: 0,
            deviceNamePrint = entity.deviceNamePrint ?: "",
            startCashId = entity.startCashId,
            dcrDebts = if (entity.dcrDebts.isNullOrEmpty()) listOf() else gson.fromJson(entity.dcrDebts, object : TypeToken<List<SPDebtOrder>>() {}.type)
        )
    }

    override fun mapToEntity(model: SPMOrder): SPOrderEntity {
        return SPOrderEntity(
            clientId = model.clientId, customerId = model.customerId,
            name = model.name, status = model.status,
            shipment = if (model.shipment == null) "" else gson.toJson(model.shipment),
            totalItemPrice = model.totalItemPrice.toDouble(), totalPrice = model.totalPrice.toDouble(),
            dineType = model.dineType, orderType = model.orderType,
            dirty = model.dirty, isDeleted = model.isDeleted,
            customerCount = model.customerCount,
            modifiedOn = model.modifiedOn, createdOn = model.createdOn,
            orderTime = model.orderTime, clientTime = model.clientTime,
            cartId = model.cartId, financialStatus = model.financialStatus,
            deviceId = model.deviceId, note = model.note,
            totalDiscount = model.totalDiscount.toDouble(),
            cashierName = model.cashierName,
            cashId = model.cashId,
            user_id = model.userId,
            user_type = model.userType,
            staffName = model.staffName,
            shippingMethodType = model.shippingMethodType,
            isUseLoyalty = model.isUseLoyalty,
            loyalty = if (model.loyalty == null) null else gson.toJson(model.loyalty),
            customerInfo = if (model.customerInfo == null) null else gson.toJson(model.customerInfo),
            tables = gson.toJson(model.tables),
            printTime = model.printTime,
            deviceNamePrint = model.deviceNamePrint,
            debtStatus = model.debtStatus,
            startCashId = model.startCashId,
            dcrDebts = gson.toJson(model.dcrDebts)
        )
    }
}
