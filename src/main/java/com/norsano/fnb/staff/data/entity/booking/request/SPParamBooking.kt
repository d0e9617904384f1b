/*
 * Describes a booking request as a Gson-mapped data class whose properties serialize under
 * snake_case keys, with nested payment, table, combo and item objects from the same package.
 */
package com.norsano.fnb.staff.data.entity.booking.request

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Only payment and eatTime have no defaults, so every caller must pass them, though payment may be
 * null. clientTime is the only var, so it can be set after the object is built.
 */
data class SPParamBooking(
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("booking_code") val bookingCode: String = "",
    @SerializedName("cashier_name") val cashierName: String? = "",
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("user_type") val userType: String = "",
    @SerializedName("cart_id") val cartId: String? = null,
    @SerializedName("combo_count") val comboCount: Int = 0,
    @SerializedName("customer_count") val customerCount: Int = 0,
    @SerializedName("customer_id") val customerId: String = "",
    @SerializedName("customer_name") val customerName: String = "",
    @SerializedName("customer_phone") val customerPhone: String = "",
    @SerializedName("item_count") val itemCount: Int = 0,
    @SerializedName("note") val note: String? = null,
    @SerializedName("payment") val payment: SPParamBookingPayment?,
    @SerializedName("plan_minute") val planMinute: Int = 0,
    @SerializedName("reception_time") val receptionTime: Long = 0,
    @SerializedName("reference") val reference: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("table") val table: SPParamBookingTable? = null,
    @SerializedName("combos") val combos: List<SPParamBookingCombo>? = emptyList(),
    @SerializedName("items") val items: List<SPParamBookingItem>? = emptyList(),
    @SerializedName("client_time") var clientTime: Long = 0,
    @SerializedName("eat_time") val eatTime: Long
) : ModelEntity()
