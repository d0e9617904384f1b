/*
 * Converts table-booking deposit data in both directions between the Gson parameter
 * SPParamCartBookingTable and the SPMCartTableBooking model. mapToDomain fills absent fields with
 * defaults, and mapToEntity copies values back. So a null deposit returns from a round trip as
 * 0.0.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.booking.SPMBookingCartPayment
import com.norsano.fnb.staff.data.entity.booking.SPMCartTableBooking
import java.math.BigDecimal
import javax.inject.Inject

class SPParamBookingTableMapper @Inject constructor() :
    EntityMapper<SPMCartTableBooking, SPParamCartBookingTable> {

    override fun mapToDomain(entity: SPParamCartBookingTable): SPMCartTableBooking {
        // A null deposit becomes BigDecimal.ZERO, a missing payment list an empty list, missing
        // ids and names empty strings, and a missing reception time 0L.
        return SPMCartTableBooking(
            depositMoney = entity.depositMoney?.toBigDecimal() ?: BigDecimal.ZERO,
            tableBookingId = entity.tableBookingId ?: "",
            bookingCartPayments = entity.tableBookingPayments?.map {
                SPMBookingCartPayment(
                    tableBookingId = it.tableBookingId ?: "",
                    depositTableMoney = it.depositTableMoney ?: BigDecimal.ZERO,
                    paymentMethodId = it.paymentMethodId ?: "",
                    paymentMethodType = it.paymentMethodType ?: "",
                    paymentMethodName = it.paymentMethodName ?: "",
                )
            } ?: emptyList(),
            receptionTime = entity.receptionTime ?: 0L
        )
    }

    /**
     * Payments map one for one in the same order, and the deposit goes back from BigDecimal to
     * Double.
     */
    override fun mapToEntity(model: SPMCartTableBooking): SPParamCartBookingTable {
        return SPParamCartBookingTable(
            depositMoney = model.depositMoney?.toDouble(),
            tableBookingId = model.tableBookingId,
            tableBookingPayments = model.bookingCartPayments.map {
                SPParamCartTableBookingPayment(
                    tableBookingId = it.tableBookingId,
                    depositTableMoney = it.depositTableMoney,
                    paymentMethodId = it.paymentMethodId,
                    paymentMethodType = it.paymentMethodType,
                    paymentMethodName = it.paymentMethodName
                )
            },
            receptionTime = model.receptionTime
        )
    }
}
