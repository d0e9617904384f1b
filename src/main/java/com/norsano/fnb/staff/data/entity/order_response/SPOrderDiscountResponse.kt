/*
 * Holds one order-level discount entry from an order response, with each field bound to its JSON
 * key through SerializedName. SPOrderDiscountResponseMapper turns it into an SPMOrderDiscount.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Only discountId, financial_status, discountReason and loyaltyPoint are nullable. The mapper
 * turns a null in the first, second and fourth into "" or 0, and passes discountReason through as
 * it is.
 */
data class SPOrderDiscountResponse(
    @SerializedName("discounted_value") val discountedValue: Double = 0.0,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("discount_name") val discountName: String = "",
    @SerializedName("discount_value") val discountValue: Double = 0.0,
    @SerializedName("discount_type") val discountType: String = "",
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("discount_id") val discountId: String? = "",
    @SerializedName("financial_status") val financial_status: String? = null,
    @SerializedName("discount_reason") val discountReason: String? = null,
    @SerializedName("loyalty_point") val loyaltyPoint: Int? = null
) : ModelEntity()
