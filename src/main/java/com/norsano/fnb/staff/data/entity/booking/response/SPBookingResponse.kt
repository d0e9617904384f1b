/*
 * Describes a table booking as Gson reads it from JSON or writes it to JSON. Each property is
 * bound to a snake_case key by its SerializedName annotation. SPBookingResponseMapper turns it
 * into the domain SPMBooking and back.
 */
package com.norsano.fnb.staff.data.entity.booking.response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every parameter has a default except payment and eatTime, so any code that builds this class
 * must pass both. Several strings are nullable even though their default is an empty string, and
 * the mapper replaces those nulls with empty strings.
 */
data class SPBookingResponse(
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("booking_code") val bookingCode: String? = "",
    @SerializedName("cashier_name") val cashierName: String? = "",
    @SerializedName("user_id") val userId: String? = "",
    @SerializedName("user_type") val userType: String? = "",
    @SerializedName("cart_id") val cartId: String? = null,
    @SerializedName("client_time") var clientTime: Long = 0,
    @SerializedName("combo_count") val comboCount: Int = 0,
    @SerializedName("customer_count") val customerCount: Int = 0,
    @SerializedName("customer_id") val customerId: String = "",
    @SerializedName("customer_name") val customerName: String = "",
    @SerializedName("customer_phone") val customerPhone: String = "",
    @SerializedName("item_count") val itemCount: Int = 0,
    @SerializedName("note") val note: String? = null,
    @SerializedName("payment") val payment: SPBookingPaymentResponse?,
    @SerializedName("plan_minute") val planMinute: Int = 0,
    @SerializedName("reception_time") val receptionTime: Long = 0,
    @SerializedName("reference") val reference: String? = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("table") val table: SPBookingTableResponse? = null,
    @SerializedName("combos") val combos: List<SPBookingComboResponse>? = emptyList(),
    @SerializedName("items") val items: List<SPBookingItemResponse>? = emptyList(),
    @SerializedName("eat_time") val eatTime: Long
) : ModelEntity()
