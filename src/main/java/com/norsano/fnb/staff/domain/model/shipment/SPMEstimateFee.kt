/*
 * Gson model of a fee estimate, with distance, duration, total price, any voucher discount, a
 * promo error message and per-request thermal bag prices.
 */
package com.norsano.fnb.staff.domain.model.shipment

import com.google.gson.annotations.SerializedName

data class SPMEstimateFee(
    val distance: Double? = null,
    val duration: Double? = null,
    @SerializedName("total_price")
    val totalPrice: Double? = null,
    @SerializedName("requests")
    var requestThermalBag: List<SPThermalBagResponse>? = listOf(),
    @SerializedName("voucher_discount")
    val voucher_discount: Double? = null,
    @SerializedName("promo_error_message")
    val promoError: String? = null
)
