package com.norsano.fnb.staff.data.entity.booking

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Flat, storable form of a booking. Payment and table fields sit inline, and combos and items are
 * held as JSON text. A null or empty combos/items string means there is no list. Only clientTime
 * is mutable.
 */
data class SPBookingEntity(
    @Expose
    val clientId: String = "",
    @Expose
    val bookingCode: String = "",
    @Expose
    val cashierName: String = "",
    @Expose
    val userId: String = "",
    @Expose
    val userType: String = "",
    @Expose
    val cartId: String = "",
    @Expose
    val comboCount: Int = 0,
    @Expose
    val customerCount: Int = 0,
    @Expose
    val customerId: String = "",
    @Expose
    val customerName: String = "",
    @Expose
    val customerPhone: String = "",
    @Expose
    val itemCount: Int = 0,
    @Expose val note: String? = null,
    @Expose val depositMoney: Double = 0.0,
    @Expose val paymentMethodId: String = "",
    @Expose val paymentMethodName: String = "",
    @Expose val planMinute: Int = 0,
    @Expose val receptionTime: Long = 0L,
    @Expose val reference: String = "",
    @Expose val status: String = "",
    @Expose val areaId: String = "",
    @Expose val areaName: String = "",
    @Expose val tableId: String = "",
    @Expose val tableName: String = "",
    @Expose val combos: String? = "",
    @Expose val items: String? = "",
    @Expose var clientTime: Long = 0L,
    @Expose val eatTime: Long = 0L,
) : ModelEntity()
