/*
 * Holds a cart-shipment update response that Gson fills from JSON, mapping snake_case keys onto
 * camelCase properties.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key leaves it null; event and shipment lack
 * SerializedName and match keys of those exact names.
 */
data class SPUpdateCartShipmentResponse(
    @SerializedName("cart_id")
    val cartId: String? = null,
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("created_on")
    val createdOn: Long? = null,
    @SerializedName("delivery_status")
    val deliveryStatus: String? = null,
    val event: String? = null,
    @SerializedName("merchant_id")
    val merchantId: Int? = null,
    @SerializedName("modified_on")
    val modifiedOn: Long? = null,
    @SerializedName("partner_order_id")
    val partnerOrderId: String? = null,
    val shipment: String? = null,
    @SerializedName("shipping_method_type")
    val shippingMethodType: String? = null,
    @SerializedName("store_id")
    val storeId: Int? = null
)
