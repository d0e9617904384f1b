/*
 * Describes the JSON shape of a shipping method as Gson reads it. SerializedName links the
 * snake_case keys to the Kotlin fields, and settings arrive as a nested list.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every field is nullable and defaults to null, so an absent key stays null until
 * SPShippingMethodResponseMapper fills in defaults.
 */
data class SPShippingMethodResponse(
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("store_id") val storeId: Int? = null,
    val name: String? = null,
    @SerializedName("partner_fee_type") val partnerFeeType: String? = null,
    @SerializedName("partner_fee_value") val partnerFeeValue: Double? = null,
    val type: String? = null,
    val active: Boolean? = null,
    val status: Int? = null,
    @SerializedName("order_number") val orderNumber: Int? = null,
    @SerializedName("primary_method") val primaryMethod: Boolean? = null,
    @SerializedName("created_on") val createdOn: Long? = null,
    @SerializedName("shipping_method_settings") val shippingMethodSettings: List<SPShippingMethodSettingResponse>? = null,
    @SerializedName("modified_on") val modifiedOn: Long? = null
) : ModelEntity()
