/*
 * Holds one modifier option of an order item as read from JSON, each field bound to its snake_case
 * key; SPOrderModOptionItemResponseMapper converts it into the domain model.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderModOptionItemResponse(
    @SerializedName("mod_quantity") val modQuantity: Int = 0,
    @SerializedName("mod_option_name") val modOptionName: String = "",
    @SerializedName("mod_set_name") val modSetName: String = "",
    @SerializedName("mod_set_id") val modSetId: String = "",
    @SerializedName("unit_price") val unitPrice: Double = 0.0,
    @SerializedName("mod_option_id") val modOptionId: String = ""
) : ModelEntity()
