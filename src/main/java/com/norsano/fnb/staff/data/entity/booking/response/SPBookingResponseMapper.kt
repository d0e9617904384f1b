/*
 * Converts bookings in both directions between the JSON response entity and the domain SPMBooking.
 * mapToDomain fills each nullable string with an empty string, and a missing payment or table with
 * an empty payment or table object. mapToEntity goes the other way and turns some empty values
 * back into nulls. Money and some quantities cross between Double on the wire and BigDecimal in
 * the domain.
 */
package com.norsano.fnb.staff.data.entity.booking.response

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.model.booking.SPMBookingCombo
import com.norsano.fnb.staff.domain.model.booking.SPMBookingItem
import com.norsano.fnb.staff.domain.model.booking.SPMBookingPayment
import com.norsano.fnb.staff.domain.model.booking.SPMBookingTable
import java.math.BigDecimal
import javax.inject.Inject

class SPBookingResponseMapper @Inject constructor(): EntityMapper<SPMBooking, SPBookingResponse> {

    override fun mapToDomain(entity: SPBookingResponse): SPMBooking {
        // Arguments are positional, so their order must match SPMBooking's constructor. A null
        // combo or item list stays null rather than becoming empty. receptionTime is narrowed from
        // Long to Int here and widened back in mapToEntity, so only values within Int range come
        // back unchanged.
        return SPMBooking(
            entity.bookingCode ?: "",
            entity.cartId ?: "",
            entity.clientId,
            entity.cashierName ?: "",
            entity.userId ?: "",
            entity.userType ?: "",
            entity.clientTime,
            entity.comboCount,
            entity.customerCount,
            entity.customerId,
            entity.customerName,
            entity.customerPhone,
            entity.itemCount,
            entity.note ?: "",
            entity.payment?.let {
                // The Double goes into BigDecimal through its string form, which keeps the short
                // decimal text. For example, 0.1 becomes 0.1 rather than the long binary expansion
                // that the Double constructor would give.
                payment ->
                SPMBookingPayment(
                    BigDecimal(payment.depositMoney.toString()),
                    payment.paymentMethodId,
                    paymentMethodName = payment.paymentMethodName
                )
            } ?: SPMBookingPayment(),
            entity.planMinute,
            entity.receptionTime.toInt(),
            entity.reference ?: "",
            entity.status,
            entity.table?.let {
                // An absent table becomes an empty SPMBookingTable rather than null.
                table ->
                SPMBookingTable(
                    table.areaId, table.areaName, table.tableId, table.tableName
                )
            } ?: SPMBookingTable(),
            entity.combos?.map {
                combo ->
                SPMBookingCombo(
                    combo.comboId, BigDecimal(combo.money.toString()), combo.name, combo.note ?: "", combo.quantity
                )
            },
            entity.items?.map {
                // Unlike combo quantity, item quantity is also turned into a BigDecimal through
                // its string form.
                item ->
                SPMBookingItem(
                    item.itemId, item.itemName, BigDecimal(item.money.toString()), item.note ?: "", BigDecimal(item.quantity.toString())
                )
            },
            entity.eatTime
        )
    }

    /**
     * The booking code is always sent as an empty string, whatever the model holds, and an empty
     * cart id becomes null.
     */
    override fun mapToEntity(model: SPMBooking): SPBookingResponse {
        // Payment becomes null when no method id is set or the deposit is zero. compareTo ignores
        // scale, so a deposit of 0.00 counts as zero where equals would not. Table becomes null
        // whenever areaId is empty, even if a table id is present.
        return SPBookingResponse(
            model.clientId,
            "",
            model.cashierName,
            model.userId,
            model.userType,
            if (model.cartId.isEmpty()) null else model.cartId,
            model.clientTime,
            model.comboCount,
            model.customerCount,
            model.customerId,
            model.customerName,
            model.customerPhone,
            model.itemCount,
            model.note,
            (if (model.payment.paymentMethodId.isEmpty() || model.payment.depositMoney.compareTo(BigDecimal.ZERO) == 0) null else
                SPBookingPaymentResponse(
                    model.payment.depositMoney.toDouble(),
                    model.payment.paymentMethodId,
                    model.payment.paymentMethodName
                )),
            model.planMinute,
            model.receptionTime.toLong(),
            model.reference,
            model.status,
            if (model.table.areaId.isEmpty()) null else
                SPBookingTableResponse(
                    model.table.areaId,
                    model.table.areaName,
                    model.table.tableId,
                    model.table.tableName
                ),
            model.combos?.map {
                // Combo money goes back to Double, so digits beyond Double precision are rounded,
                // while quantity passes through unchanged.
                combo ->
                SPBookingComboResponse(
                    combo.comboId, combo.money.toDouble(), combo.name, combo.note, combo.quantity
                )
            },
            model.items?.map {
                // Both money and quantity go back to Double, reversing the BigDecimal conversions
                // done in mapToDomain.
                item ->
                SPBookingItemResponse(
                    item.itemId,
                    item.itemName,
                    item.money.toDouble(),
                    item.note,
                    item.quantity.toDouble()
                )
            },
            model.eatTime
        )
    }

}
