/*
 * Translates booking requests both ways between the SPParamBooking wire entity and the SPMBooking
 * domain model, as an EntityMapper that can be injected with no dependencies. Reading fills nulls
 * with empty strings or with default payment and table objects, and turns floating amounts into
 * BigDecimal. Writing does the reverse and drops payment and table blocks that hold no usable
 * data, so the two directions are not exact inverses.
 */
package com.norsano.fnb.staff.data.entity.booking.request

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.model.booking.SPMBookingCombo
import com.norsano.fnb.staff.domain.model.booking.SPMBookingItem
import com.norsano.fnb.staff.domain.model.booking.SPMBookingPayment
import com.norsano.fnb.staff.domain.model.booking.SPMBookingTable

import java.math.BigDecimal

import javax.inject.Inject

class SPParamBookingMapper @Inject constructor() : EntityMapper<SPMBooking, SPParamBooking> {
    /**
     * Nested lists keep their nullability: a null combos or items list stays null rather than
     * becoming empty, while the strings cartId, cashierName and note fall back to an empty string.
     */
    override fun mapToDomain(entity: SPParamBooking): SPMBooking {
        return SPMBooking(
            cartId = entity.cartId ?: "",
            clientId = entity.clientId,
            cashierName = entity.cashierName ?: "",
            userId = entity.userId,
            userType = entity.userType,
            clientTime = entity.clientTime,
            comboCount = entity.comboCount,
            customerCount = entity.customerCount,
            customerId = entity.customerId,
            customerName = entity.customerName,
            customerPhone = entity.customerPhone,
            itemCount = entity.itemCount,
            note = entity.note ?: "",
            payment = entity.payment?.let {
                // A missing payment becomes a default SPMBookingPayment instead of null. The
                // deposit goes through toString, so a Double of 0.1 yields BigDecimal 0.1 rather
                // than the long binary expansion the Double constructor would give.
                SPMBookingPayment(
                    depositMoney = BigDecimal(it.depositMoney.toString()),
                    paymentMethodId = it.paymentMethodId,
                    paymentMethodName = it.paymentMethodName
                )
            } ?: SPMBookingPayment(),
            planMinute = entity.planMinute,
            receptionTime = entity.receptionTime.toInt(),
            reference = entity.reference,
            status = entity.status,
            table = entity.table?.let {
                // A missing table becomes a default SPMBookingTable, so domain code can read its
                // fields without null checks.
                SPMBookingTable(
                    areaId = it.areaId,
                    areaName = it.areaName,
                    tableId = it.tableId,
                    tableName = it.tableName
                )
            } ?: SPMBookingTable(),
            combos = entity.combos?.map {
                SPMBookingCombo(
                    comboId = it.comboId,
                    money = BigDecimal(it.money.toString()),
                    name = it.name,
                    note = it.note,
                    quantity = it.quantity
                )
            },
            items = entity.items?.map {
                // Both money and quantity go through their string form, so a fractional quantity
                // such as 0.5 keeps its exact decimal value.
                SPMBookingItem(
                    itemId = it.itemId,
                    itemName = it.itemName,
                    money = BigDecimal(it.money.toString()),
                    note = it.note,
                    quantity = BigDecimal(it.quantity.toString()),
                )
            },
            eatTime = entity.eatTime

        )
    }


    /**
     * Converts back for sending. An empty cartId becomes null, but an empty cashierName or note is
     * sent as an empty string. BigDecimal amounts are narrowed to Double, which can lose precision
     * beyond about 15 significant digits.
     */
    override fun mapToEntity(model: SPMBooking): SPParamBooking {
        return SPParamBooking(
            cartId = model.cartId.ifEmpty { null },
            clientId = model.clientId,
            cashierName = model.cashierName,
            userId = model.userId,
            userType = model.userType,
            clientTime = model.clientTime,
            comboCount = model.comboCount,
            customerCount = model.customerCount,
            customerId = model.customerId,
            customerName = model.customerName,
            customerPhone = model.customerPhone,
            itemCount = model.itemCount,
            note = model.note,
            payment = model.payment.run {
                // A payment block is sent only when it has a method id and a non-zero deposit.
                // compareTo ignores scale, so a deposit of 0.00 counts as zero, which equals
                // against BigDecimal.ZERO would not do. A set method id with a 0.00 deposit gives
                // null, and so does the default payment that mapToDomain creates.
                if (paymentMethodId.isNotEmpty() && depositMoney.compareTo(BigDecimal.ZERO) != 0)
                SPParamBookingPayment(
                    depositMoney.toDouble(),
                    paymentMethodId,
                    paymentMethodName
                ) else null
            },
            planMinute = model.planMinute,
            receptionTime = model.receptionTime.toLong(),
            reference = model.reference,
            status = model.status,
            table = model.table.run {
                // The table is dropped whenever areaId is empty, even if tableId is filled, so a
                // table is sent only with an area.
                if (areaId.isEmpty()) {
                    null
                } else {
                    SPParamBookingTable(
                        areaId,
                        areaName,
                        tableId,
                        tableName
                    )
                }
            },
            combos = model.combos?.map {
                // Combo quantity is copied unchanged and only money is narrowed, unlike items,
                // where quantity is converted as well.
                SPParamBookingCombo(
                    comboId = it.comboId,
                    money = it.money.toDouble(),
                    name = it.name,
                    note = it.note,
                    quantity = it.quantity
                )
            },
            items = model.items?.map {
                SPParamBookingItem(
                    itemId = it.itemId,
                    itemName = it.itemName,
                    money = it.money.toDouble(),
                    note = it.note,
                    quantity = it.quantity.toDouble()
                )
            },
            eatTime = model.eatTime
        )
    }
}
