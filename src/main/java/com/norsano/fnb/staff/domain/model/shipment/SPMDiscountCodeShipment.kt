/*
 * Gson model of one discount code, with promo_code and voucher_discount mapped from their JSON
 * names.
 */
package com.norsano.fnb.staff.domain.model.shipment

import com.google.gson.annotations.SerializedName

data class SPMDiscountCodeShipment(
    @SerializedName("promo_code")
    val promoCode: String = "",
    @SerializedName("voucher_discount")
    val voucherDiscount: String = "",
    val expiry: Long = 0,
    var isSelected: Boolean = false
)
