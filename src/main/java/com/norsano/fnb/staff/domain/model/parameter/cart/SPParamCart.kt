/*
 * Holds one cart as a request parameter whose property names map to snake_case JSON keys through
 * Gson's SerializedName, so the same object can be written to or read from a payload. It groups
 * the cart's identity fields, line items, combos with their deleted counterparts, discounts, fees,
 * taxes, table and shipment details, running totals and print flags. Every property has a default
 * except lastVersion, so a caller must pass that one and may omit the rest. Being a data class
 * with only val properties, copy produces changed instances and leaves the original as it was.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.cart.SPCartCustomerInfo
import com.norsano.fnb.staff.data.entity.cart.SPParamCartVersion

/**
 * Properties without an annotation, such as note, items, status or printed, keep their Kotlin name
 * as the JSON key. Several keys differ from the property name: itemsDelete is sent as
 * items_deleted, needPrint as print, printRequestTime as print_time and discountNotUse as
 * discounts_not_use. needPrint defaults to true, while needPrintStamp and printCheckSheet default
 * to false. cartVersion starts at 1.
 */
data class SPParamCart(
    @SerializedName("modified_on") val modifiedOn: Int = 0,
    val note: String = "",
    @SerializedName("customer_id") val customerId: String = "",
    @SerializedName("device_id") val deviceId: String = "",
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("cashier_name") val cashierName: String = "",
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("dine_type") val dineType: String = "",
    val discounts: List<SPParamCartItemDiscount> = emptyList(),
    @SerializedName("created_on") val createdOn: Int = 0,
    val name: String = "",
    val items: List<SPParamCartItem> = emptyList(),
    @SerializedName("items_deleted") val itemsDelete: List<SPParamCartItemDelete> = emptyList(),
    @SerializedName("service_fees") val serviceFees: List<SPParamCartServiceFee> = emptyList(),
    val taxes: List<SPParamCartTax> = emptyList(),
    val table: SPParamCartItemTable? = null,
    @SerializedName("customer_count") val customerCount: Int = 0,
    val shipment: SPParamCartItemShipment? = null,
    @SerializedName("table_booking") val tableBooking: SPParamCartBookingTable? = null,
    val status: String = "",

    @SerializedName("total_discount") val totalDiscount: Double = 0.0,
    @SerializedName("total_price") val totalPrice: Double = 0.0,
    @SerializedName("total_item_price") val totalItemPrice: Double = 0.0,
    @SerializedName("client_time") val clientTime: Long = 0,

    @SerializedName("print") val needPrint: Boolean = true,
    @SerializedName("print_stamp") val needPrintStamp: Boolean = false,
    @SerializedName("print_stamp_time") val printStampTime: Long? = 0,
    @SerializedName("print_time") val printRequestTime: Long = 0,

    val reference: String = "",
    val combos: List<SPParamCartCombo>? = null,
    @SerializedName("combos_deleted") val combosDeleted: List<SPParamCartComboDeleted>? = emptyList(),
    @SerializedName("shipping_method_type") val shippingMethodType: String? = null,
    val printed: Boolean = false,
    @SerializedName("last_version") val lastVersion: String?,
    val versions: List<SPParamCartVersion>? = null,
    @SerializedName("vibrate_card_number") val vibrateCardNumber: String? = "",
    @SerializedName("cart_type") val cartType: String? = "",
    @SerializedName("cart_approve") val cartApprove: Boolean? = true,
    @SerializedName("customer_info") val customerInfo: SPCartCustomerInfo? = null,
    @SerializedName("payment_method_type") val paymentMethodType: String? = null,
    @SerializedName("partner_order_id") val partnerOrderId: String? = null,
    @SerializedName("cart_version") val cartVersion: Int? = 1,
    @SerializedName("tables") val tables: List<SPParamCartItemTable>? = null,
    @SerializedName("discounts_not_use") val discountNotUse: List<String>? = emptyList(),
    @SerializedName("print_check_sheet") val printCheckSheet: Boolean? = false,
    @SerializedName("print_check_sheet_time") val printCheckSheetTime: Long? = 0,
) : ModelEntity()
