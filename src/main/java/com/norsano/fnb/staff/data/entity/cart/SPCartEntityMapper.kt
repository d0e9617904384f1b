/*
 * Converts carts between the stored SPCartEntity, which keeps every nested collection or object as
 * a JSON string column, and the SPMCart domain model, using the injected Gson for both directions.
 * mapToModel parses each column back, substituting empty lists or default objects for empty
 * columns, then initializes every item's variant before returning. mapToEntity and mapFromRemote
 * both serialize a model into an entity. They differ only in the cashier-name fallback, how the
 * table column is written, and the dirty flag.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import com.norsano.fnb.staff.domain.model.cart.SPMCartComboDeleted
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelete
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartVersion
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import java.math.BigDecimal
import javax.inject.Inject

/**
 * configRepository supplies the cashier name that mapToEntity falls back to when the model's is
 * empty.
 */
class SPCartEntityMapper @Inject constructor(
    val discountMapper: SPCartItemDiscountResponseMapper,
    val configRepository: SPConfigRepository,
    val gson: Gson,
) {

    /**
     * Builds a model with dirty always set to 0, whatever the entity held. Nullable entity fields
     * get defaults: modifiedOn, printStampTime and printCheckSheetTime become 0, isNeedPrintStamp
     * and printCheckSheet become false, cartApprove becomes true and cartVersion becomes 1.
     * totalPrice goes from Double to BigDecimal through valueOf, so it keeps the double's shortest
     * decimal form, 12.5 staying 12.5.
     */
    fun mapToModel(cart: SPCartEntity): SPMCart {
        // Nullable columns (itemsDeleted, combosDeleted, tableBooking, customerInfo, tables,
        // discountNotUse) are guarded with isNullOrEmpty, and non-null ones (serviceFee, taxes,
        // shipment, versions) with isEmpty. Either way an empty column yields an empty list or
        // null instead of being parsed. combos is handled differently: a null column stays null,
        // and combosDelete falls back to a mutable list.
        val data = SPMCart(
            clientId = cart.clientId,
            note = cart.note,
            deviceId = cart.deviceId,
            cashierName = cart.cashierName,
            dineType = cart.dineType,
            discounts = gson.fromJson(cart.discounts, object : TypeToken<List<SPMCartItemDiscount>>() {}.type),
            createdOn = cart.createdOn,
            userId = cart.userId,
            modifiedOn = cart.modifiedOn ?: 0L,
            name = cart.cartName,
            customerId = cart.customerId,
            customerCount = cart.customerCount,
            status = cart.cartStatus,
            dirty = 0,
            items = gson.fromJson(cart.items, object : TypeToken<List<SPMCartItem>>() {}.type),
            itemsDelete = if (cart.itemsDeleted.isNullOrEmpty()) emptyList() else gson.fromJson(cart.itemsDeleted, object : TypeToken<List<SPMCartItemDelete>>() {}.type),
            table = parserTableJson(cart.cartTable),
            serviceFee = if (cart.serviceFee.isEmpty()) emptyList() else gson.fromJson(cart.serviceFee, object : TypeToken<List<SPMCartServiceFee>>() {}.type),
            taxes = if (cart.taxes.isEmpty()) emptyList() else gson.fromJson(cart.taxes, object : TypeToken<List<SPMCartTaxFee>>() {}.type),
            clientTime = cart.clientTime,
            isDeleted = cart.isDeleted,
            isNeedPrint = cart.isNeedPrint,
            isNeedPrintStamp = cart.isNeedPrintStamp ?: false,
            printStampTime = cart.printStampTime?.toLong() ?: 0,
            printRequestTime = cart.printRequestTime.toLong(),
            printCheckSheet = cart.printCheckSheet ?: false,
            printCheckSheetTime = cart.printCheckSheetTime?.toLong() ?: 0,
            reference = cart.reference,
            totalPrice = BigDecimal.valueOf(cart.totalPrice),
            shipment = if (cart.shipment.isEmpty()) {
                // An empty shipment column gives a default shipment object rather than null, so
                // callers always receive a non-null instance on this path.
                SPMCartItemShipment()
            } else {
                // The explicit nullable type argument lets Gson's result be assigned even though
                // the declared TypeToken is non-null.
                gson.fromJson<SPMCartItemShipment?>(cart.shipment, object : TypeToken<SPMCartItemShipment>() {}.type)
            },
            combos = cart.combos?.let { gson.fromJson(it, object : TypeToken<List<SPMCartCombo>>() {}.type) },
            combosDelete = if (cart.combosDeleted.isNullOrEmpty()) mutableListOf() else gson.fromJson(cart.combosDeleted, object : TypeToken<List<SPMCartComboDeleted>>() {}.type),
            tableBooking = if (cart.tableBooking.isNullOrEmpty()) null else gson.fromJson(cart.tableBooking, SPMCartTableBooking::class.java),
            shippingMethodType = cart.shippingMethodType,
            printed = cart.printed,
            versions = if (cart.versions.isEmpty()) emptyList() else gson.fromJson(cart.versions, object : TypeToken<List<SPMCartVersion>>() {}.type),
            lastVersion = cart.lastVersion,
            vibrateCardNumber = cart.vibrateCardNumber,
            cartType = cart.cartType,
            cartApprove = cart.cartApprove ?: true,
            customerInfo = if (cart.customerInfo.isNullOrEmpty()) null else gson.fromJson(cart.customerInfo, SPCartCustomerInfo::class.java),
            partnerOrderId = cart.partnerOrderId,
            paymentMethodType = cart.paymentMethodType,
            isNotSynced = cart.isNotSynced,
            cartVersion = cart.cartVersion ?: 1,
            tables = if (cart.tables.isNullOrEmpty()) emptyList() else gson.fromJson(cart.tables, object : TypeToken<List<SPMCartItemTable>>() {}.type),
            discountNotUse = if (cart.discountNotUse.isNullOrEmpty()) emptyList() else gson.fromJson(cart.discountNotUse, object : TypeToken<List<String>>() {}.type),
        )
        // Runs only after the whole model is assembled, so every item parsed from the items column
        // has variant.init() called before the cart leaves this method.
        data.items.forEach {
            it.variant.init()
        }
        return data
    }

    /**
     * An empty string maps to a default SPMCartItemTable. This matches mapToEntity, which writes
     * "" for carts that are not "dine_in". A takeaway cart therefore reads back with an empty
     * table object, not a parse of "".
     */
    private fun parserTableJson(jsonTables: String): SPMCartItemTable {
        return when {
            jsonTables.isNotEmpty() -> {
                gson.fromJson(jsonTables, object : TypeToken<SPMCartItemTable>() {}.type)
            }
            else -> {
                SPMCartItemTable()
            }
        }
    }

    /**
     * Used for carts saved locally. A blank cashierName is replaced by
     * configRepository.cashierName, and dirty is copied from the model. An empty itemsDelete or
     * combosDelete is stored as null, which mapToModel reads back as an empty list. Long print
     * times are narrowed with toInt and widened again with toLong on read, so only values inside
     * the Int range round-trip unchanged.
     */
    fun mapToEntity(data: SPMCart) = SPCartEntity(
        clientId = data.clientId,
        customerCount = data.customerCount,
        note = data.note,
        userId = data.userId,
        cashierName = data.cashierName.ifEmpty { configRepository.cashierName },
        deviceId = data.deviceId,
        dineType = data.dineType,
        cartStatus = data.status,
        items = gson.toJson(data.items),
        itemsDeleted = if (data.itemsDelete.isEmpty()) null else gson.toJson(data.itemsDelete),
        cartTable = if (data.dineType == "dine_in") gson.toJson(data.table) else "",
        discounts = gson.toJson(data.discounts),
        serviceFee = gson.toJson(data.serviceFee),
        taxes = gson.toJson(data.taxes),
        clientTime = data.clientTime,
        cartName = data.name,
        createdOn = data.createdOn,
        modifiedOn = data.modifiedOn,
        customerId = data.customerId,
        dirty = data.dirty,
        isDeleted = data.isDeleted,
        isNeedPrint = data.isNeedPrint,
        isNeedPrintStamp = data.isNeedPrintStamp,
        printStampTime = data.printStampTime.toInt(),
        printRequestTime = data.printRequestTime.toInt(),
        reference = data.reference,
        totalPrice = data.totalPrice.toDouble(),
        shipment = gson.toJson(data.shipment),
        combos = data.combos?.let { gson.toJson(it) },
        combosDeleted = if (data.combosDelete.isNullOrEmpty()) null else gson.toJson(data.combosDelete),
        versions = gson.toJson(data.versions),
        lastVersion = data.lastVersion,
        tableBooking = gson.toJson(data.tableBooking),
        shippingMethodType = data.shippingMethodType,
        printed = data.printed,
        vibrateCardNumber = data.vibrateCardNumber,
        cartType = data.cartType.orEmpty(),
        partnerOrderId = data.partnerOrderId,
        cartApprove = data.cartApprove ?: true,
        customerInfo = gson.toJson(data.customerInfo, SPCartCustomerInfo::class.java),
        paymentMethodType = data.paymentMethodType,
        isNotSynced = data.isNotSynced,
        cartVersion = data.cartVersion,
        tables = gson.toJson(data.tables),
        discountNotUse = gson.toJson(data.discountNotUse),
        printCheckSheet = data.printCheckSheet,
        printCheckSheetTime = data.printCheckSheetTime.toInt()
    )

    /**
     * Used for carts received from the server. It matches mapToEntity except that dirty is always
     * 1, cashierName is copied without the configRepository fallback, and cartTable is serialized
     * whatever the dineType. A remote takeaway cart therefore keeps its table JSON, while a
     * locally mapped one would not.
     */
    fun mapFromRemote(data: SPMCart) = SPCartEntity(
        clientId = data.clientId,
        note = data.note,
        customerCount = data.customerCount,
        userId = data.userId,
        cartName = data.name,
        cashierName = data.cashierName,
        deviceId = data.deviceId,
        dineType = data.dineType,
        cartStatus = data.status,
        discounts = gson.toJson(data.discounts),
        items = gson.toJson(data.items),
        itemsDeleted = if (data.itemsDelete.isEmpty()) null else gson.toJson(data.itemsDelete),
        customerId = data.customerId,
        cartTable = gson.toJson(data.table),
        serviceFee = gson.toJson(data.serviceFee),
        taxes = gson.toJson(data.taxes),
        createdOn = data.createdOn,
        modifiedOn = data.modifiedOn,
        clientTime = data.clientTime,
        dirty = 1,
        isDeleted = data.isDeleted,
        isNeedPrint = data.isNeedPrint,
        isNeedPrintStamp = data.isNeedPrintStamp,
        printStampTime = data.printStampTime.toInt(),
        printRequestTime = data.printRequestTime.toInt(),
        reference = data.reference,
        totalPrice = data.totalPrice.toDouble(),
        shipment = gson.toJson(data.shipment),
        combosDeleted = if (data.combosDelete.isNullOrEmpty()) null else gson.toJson(data.combosDelete),
        combos = data.combos?.let { gson.toJson(it) },
        tableBooking = gson.toJson(data.tableBooking),
        shippingMethodType = data.shippingMethodType,
        printed = data.printed,
        versions = gson.toJson(data.versions),
        lastVersion = data.lastVersion,
        vibrateCardNumber = data.vibrateCardNumber,
        cartType = data.cartType.orEmpty(),
        cartApprove = data.cartApprove ?: true,
        customerInfo = gson.toJson(data.customerInfo, SPCartCustomerInfo::class.java),
        partnerOrderId = data.partnerOrderId,
        paymentMethodType = data.paymentMethodType,
        isNotSynced = data.isNotSynced,
        cartVersion = data.cartVersion,
        tables = gson.toJson(data.tables),
        discountNotUse = gson.toJson(data.discountNotUse),
        printCheckSheet = data.printCheckSheet,
        printCheckSheetTime = data.printCheckSheetTime.toInt()
    )
}
