/*
 * Defines the Room row for one staff-side booking. Payment and table details are flattened into
 * plain columns, and combos and items are stored as JSON text. Every column has a default, so a
 * row can be built from only some arguments, and only note, combos and items can hold null.
 * SPBookingEntityMapper converts these rows to and from the SPMBooking domain model, using Gson
 * for the two JSON columns.
 */
package com.norsano.fnb.staff.data.entity.booking

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_bookings", primaryKeys = ["client_id"])
data class SPBookingEntity(
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "booking_code")
    @Expose
    val bookingCode: String = "",
    @ColumnInfo(name = "cashier_name")
    @Expose
    val cashierName: String = "",
    @ColumnInfo(name = "user_id")
    @Expose
    val userId: String = "",
    @ColumnInfo(name = "user_type")
    @Expose
    val userType: String = "",
    @ColumnInfo(name = "cart_id")
    @Expose
    val cartId: String = "",
    @ColumnInfo(name = "combo_count")
    @Expose
    val comboCount: Int = 0,
    @ColumnInfo(name = "customer_count")
    @Expose
    val customerCount: Int = 0,
    @ColumnInfo(name = "customer_id")
    @Expose
    val customerId: String = "",
    @ColumnInfo(name = "customer_name")
    @Expose
    val customerName: String = "",
    @ColumnInfo(name = "customer_phone")
    @Expose
    val customerPhone: String = "",
    @ColumnInfo(name = "item_count")
    @Expose
    val itemCount: Int = 0,
    @Expose val note: String? = null,
    @ColumnInfo(name = "deposit_money")
    @Expose val depositMoney: Double = 0.0,
    @ColumnInfo(name = "payment_method_id")
    @Expose val paymentMethodId: String = "",
    @ColumnInfo(name = "payment_method_name")
    @Expose val paymentMethodName: String = "",
    @ColumnInfo(name = "plan_minute")
    @Expose val planMinute: Int = 0,
    @ColumnInfo(name = "reception_time")
    @Expose val receptionTime: Long = 0L,
    @Expose val reference: String = "",
    @Expose val status: String = "",
    @ColumnInfo(name = "area_id")
    @Expose val areaId: String = "",
    @ColumnInfo(name = "area_name")
    @Expose val areaName: String = "",
    @ColumnInfo(name = "table_id")
    @Expose val tableId: String = "",
    @ColumnInfo(name = "table_name")
    @Expose val tableName: String = "",
    @Expose val combos: String? = "",
    @Expose val items: String? = "",
    @ColumnInfo(name = "client_time")
    @Expose var clientTime: Long = 0L,
    @ColumnInfo(name = "eat_time")
    @Expose val eatTime: Long = 0L,
) : ModelEntity()
