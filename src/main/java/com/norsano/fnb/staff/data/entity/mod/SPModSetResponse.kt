/*
 * Holds a modifier set as parsed from JSON, with its options nested under mod_options.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every field but maxQuantity is nullable, so readers must handle null. maxQuantity defaults to
 * 9999, and allowMultipleQuantity is a Boolean, unlike the Int flag that SPModSetEntity stores.
 */
data class SPModSetResponse(
    @SerializedName("stock_type") val stockType: String? = "",
    @SerializedName("allow_multiple_quantity") val allowMultipleQuantity: Boolean? = false,
    @SerializedName("max_quantity") val maxQuantity: Int = 9999,
    @SerializedName("min_quantity") val minQuantity: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("client_id") val clientId: String? = "",
    @SerializedName("order_number") val orderNumber: Int? = 0,
    @SerializedName("mod_options")val modOptions: List<SPModOptionResponse>? = listOf()
) : ModelEntity()
