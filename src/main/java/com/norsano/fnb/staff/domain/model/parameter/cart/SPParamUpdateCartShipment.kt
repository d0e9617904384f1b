/*
 * Carries a cart action and cart id, which have no defaults and must always be supplied, plus
 * optional strings.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName

data class SPParamUpdateCartShipment(

    @SerializedName("cart_action")
    val action: String,

    @SerializedName("cart_id")
    val cartId: String,

    val note : String? = null,
    val data : String? = null,
    val shipment : String? = null,

    @SerializedName("shipping_method_type")
    val shippingMethodType : String? = "ahamove"
)
