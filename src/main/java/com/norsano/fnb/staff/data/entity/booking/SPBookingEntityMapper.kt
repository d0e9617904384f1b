/*
 * Converts booking rows to the SPMBooking domain model and back, with the injected Gson handling
 * combos and items, which the row keeps as JSON strings. Reading rebuilds SPMBookingPayment and
 * SPMBookingTable from flat columns, and writing flattens them again. A round trip is not exact
 * for every field: a null note comes back as an empty string, money passes through Double, and
 * receptionTime passes through Int.
 */
package com.norsano.fnb.staff.data.entity.booking

import com.google.gson.Gson
import com.norsano.fnb.staff.core.extensions.fromJson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.model.booking.SPMBookingPayment
import com.norsano.fnb.staff.domain.model.booking.SPMBookingTable
import java.math.BigDecimal
import javax.inject.Inject

class SPBookingEntityMapper @Inject constructor(
    val gson: Gson
) : EntityMapper<SPMBooking, SPBookingEntity> {
    /**
     * Null or empty combos or items text yields null rather than an empty collection. Any other
     * text goes to the fromJson extension, which takes its target type from the SPMBooking
     * parameter.
     */
    override fun mapToDomain(entity: SPBookingEntity): SPMBooking {
        // Inside with, bare names read the entity's properties; this.items names the entity's
        // column explicitly.
        with(entity) {
            // depositMoney goes through Double.toBigDecimal, which uses the double's decimal
            // string, so 12.5 becomes BigDecimal 12.5. receptionTime is narrowed with toInt,
            // keeping only its low 32 bits.
            return SPMBooking(
                bookingCode = bookingCode,
                clientId = clientId,
                cartId = cartId,
                cashierName = cashierName,
                userId = userId,
                userType = userType,
                clientTime = clientTime,
                comboCount = comboCount,
                customerCount = customerCount,
                customerId = customerId,
                customerName = customerName,
                customerPhone = customerPhone,
                itemCount = itemCount,
                note = note ?: "",
                payment = SPMBookingPayment(
                    depositMoney = depositMoney.toBigDecimal(),
                    paymentMethodId = paymentMethodId,
                    paymentMethodName = paymentMethodName
                ),
                planMinute = planMinute,
                receptionTime = receptionTime.toInt(),
                reference = reference,
                status =status,
                table = SPMBookingTable(
                    areaId = areaId,
                    areaName = areaName,
                    tableId = tableId,
                    tableName = tableName
                ),
                combos = if (combos.isNullOrEmpty())  null else gson.fromJson(
                    combos
                ),
                items = if (this.items.isNullOrEmpty())  null else gson.fromJson(
                    this.items
                ),
                eatTime =eatTime
            )
        }
    }

    /**
     * Builds the row in reverse. note is stored as given, and combos and items become JSON text or
     * stay null. depositMoney becomes the nearest Double, so any extra BigDecimal precision is
     * dropped.
     */
    override fun mapToEntity(model: SPMBooking): SPBookingEntity = with(model) {
        SPBookingEntity(
            clientId = clientId,
            bookingCode = bookingCode,
            cartId = cartId,
            comboCount = comboCount,
            customerCount = customerCount,
            cashierName = cashierName,
            userType = userType,
            userId = userId,
            customerId = customerId,
            customerName = customerName,
            customerPhone = customerPhone,
            clientTime =  clientTime,
            itemCount = itemCount,
            note = note,
            depositMoney = payment.depositMoney.toDouble(),
            paymentMethodId = payment.paymentMethodId,
            paymentMethodName = payment.paymentMethodName,
            planMinute = planMinute,
            receptionTime = receptionTime.toLong(),
            reference = reference,
            status = status,
            areaId = table.areaId,
            areaName = table.areaName,
            tableId = table.tableId,
            tableName = table.tableName,
            combos = combos?.let {  gson.toJson(combos)},
            items = items?.let { gson.toJson(items) },
            eatTime = eatTime
        )
    }

}
