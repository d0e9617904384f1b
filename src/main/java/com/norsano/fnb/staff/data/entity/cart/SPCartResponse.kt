/*
 * Holds one cart as a JSON model, using Gson's default field-by-field mapping. @SerializedName
 * ties each snake_case key to its property, and keys without it must match the property name
 * exactly, as with "items" or "taxes". Nested lists carry the items, discounts, taxes, service
 * fees, tables and versions. The table booking and combos reuse the domain parameter types, so a
 * change to those classes also changes how this JSON is read.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartBookingTable
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartCombo

/**
 * Every constructor parameter has a default, so Kotlin also builds a no-argument constructor, and
 * Gson uses it. A key missing from the JSON therefore keeps its default here, such as an empty
 * list or 0. A key sent as an explicit null still writes null through reflection, even into a
 * non-null type such as cashierName. Several names differ from their keys: isNeedPrint reads
 * "print", printRequestTime reads "print_time" and shippingMethodName reads
 * "shipping_method_type".
 */
data class SPCartResponse(
    @SerializedName("modified_on")
    val modifiedOn: Long? = 0,
    val note: String? = "",
    @SerializedName("device_id")
    val deviceId: String? = "",
    @SerializedName("cashier_name")
    val cashierName: String = "",
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("customer_id")
    val customerId: String? = "",
    @SerializedName("dine_type")
    val dineType: String = "",
    @SerializedName("discounts")
    val discounts: List<SPCartItemDiscountResponse>? = listOf(),
    val shipment: SPCartItemShipmentResponse? = SPCartItemShipmentResponse(),
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("user_id")
    val userId: String? = null,
    val name: String? = "",
    val items: List<SPCartItemResponse>? = listOf(),
    val table: SPCartItemTableResponse? = null,
    @SerializedName("service_fees")
    val serviceFees: List<SPCartServiceFeeResponse>? = listOf(),
    val taxes: List<SPCartTaxResponse>? = listOf(),
    @SerializedName("customer_count")
    val customerCount: Int = 0,
    val status: String = "",
    @SerializedName("client_time")
    val clientTime: Long = 0,
    @SerializedName("print")
    val isNeedPrint: Boolean = false,
    @SerializedName("print_stamp")
    val printStamp: Boolean? = false,
    @SerializedName("print_stamp_time")
    val printStampTime: Long? = 0L,
    @SerializedName("print_time")
    val printRequestTime: Long = 0L,
    @SerializedName("total_price")
    val totalPrice: Double = 0.0,
    @SerializedName("table_booking")
    val tableBooking: SPParamCartBookingTable? = null,
    val reference: String? = "",
    val combos: List<SPParamCartCombo>? = null,
    @SerializedName("shipping_method_type")
    val shippingMethodName: String? = null,
    val printed: Boolean? = null,
    val versions: List<SPParamCartVersion>? = listOf(),
    @SerializedName("last_version")
    val lastVersion: String? = "",
    @SerializedName("vibrate_card_number")
    val vibrateCardNumber: String? = "",
    @SerializedName("cart_type")
    val cartType: String? = "",
    @SerializedName("cart_approve")
    val cartApprove: Boolean = true,
    @SerializedName("customer_info")
    val customerInfo: SPCartCustomerInfo? = null,
    @SerializedName("payment_method_type")
    val paymentMethodType: String? = null,
    @SerializedName("partner_order_id")
    val partnerOrderId: String? = null,
    @SerializedName("cart_version")
    val cartVersion: Int? = null,
    @SerializedName("tables")
    val tables: List<SPCartItemTableResponse>? = null,
    /**
     * Tên chiết khấu khách k được dùng
     */
    @SerializedName("discounts_not_use")
    val discountNotUse: List<String>? = emptyList(),

    @SerializedName("print_check_sheet")
    val printCheckSheet: Boolean? = false,

    @SerializedName("print_check_sheet_time")
    val printCheckSheetTime: Long? = 0

    ) : ModelEntity()
