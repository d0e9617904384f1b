/*
 * Holds one kitchen receipt as Gson reads it from JSON, and builds a display name for it. Most
 * keys come from SerializedName; status has only Expose, so its key is the property name.
 * getKitchenReceiptName checks the receipt number first. If there is none, it branches on
 * dineType. Only the shipping branch uses getNames, and getNames calls isAhamove.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.cart.SPCartItemTableResponse
import com.norsano.fnb.staff.data.util.Constant

/**
 * createdOn and kitchenId have no defaults, so Kotlin callers must pass them; every other field
 * can be left out.
 */
data class SPKitchenReceiptResponse(
    @SerializedName("client_id")
    val clientId: String = "",

    @SerializedName("cart_id")
    val cartId: String = "",

    @SerializedName("cart_table")
    val cartTable: SPCartItemTableResponse? = null,

    @SerializedName("cashier_name")
    val cashierName: String? = "",

    @SerializedName("created_on")
    val createdOn: Long?,

    @SerializedName("dine_type")
    val dineType: String? = "",

    @SerializedName("kitchen_id")
    val kitchenId: String?,

    @SerializedName("merchant_id")
    val merchantId: Int? = 0,

    @SerializedName("shipping_method_type")
    val shippingMethodType: String? = "",

    @Expose
    val status: String? = "",

    @SerializedName("store_id")
    val storeId: Int? = 0,

    @SerializedName("user_id")
    val userId: String? = "",

    @SerializedName("user_type")
    val userType: String? = "",

    @SerializedName("kitchen_items")
    val kitchenItems: List<SPKitchenItemResponse>? = null,

    @SerializedName("partner_order_id")
    val partnerOrderId: String? = null,

    @SerializedName("partner_short_order_id")
    val partnerShortOrderId: String? = null,

    @SerializedName("cart_name")
    val cartName: String? = null,

    @SerializedName("shipping_method_name")
    val shippingMethodName: String? = null,

    @SerializedName("receipt_number")
    val receiptNumber: String? = null
) : ModelEntity() {

    //region GET

    fun getKitchenReceiptName(): String? {
        // A non-null, non-empty receipt number wins over every dine type and is added to the
        // literal prefix with no separator, so "12" ends the name in "12".
        if (!receiptNumber.isNullOrEmpty()) {
            return "KITCHEN_RECEIPT_NUMBER" + receiptNumber
        }
        return when (dineType) {
            "take_away" -> {
                "KITCHEN_RECEIPT_UNIQUE" + " - " + cartName
            }
            "dine_in" -> {
                // Dine-in with a table gives "area - table". Without a table it falls back to
                // cartName, which may be null.
                if (cartTable != null) {
                    "${cartTable.areaName} - ${cartTable.tableName}"
                } else cartName
            }
            "shipping" -> {
                // Any other dineType, including null, returns shippingMethodName as it is, which
                // may also be null.
                getNames()
            }
            else -> shippingMethodName
        }
    }

    private fun getNames(): String {
        // String templates turn a null shippingMethodName or cartName into the text "null" rather
        // than failing.
        return if (isAhamove()) {
            "${shippingMethodName} - " + (partnerOrderId.takeIf { !it.isNullOrEmpty() } ?: cartName)
        } else {
            "${shippingMethodName} - $cartName"
        }
    }

    private fun isAhamove(): Boolean {
        return shippingMethodType == Constant.ShippingType.AHAMOVE
    }

    //endregion
}
