/*
 * Holds one modifier option of a cart item, read by Gson from snake_case JSON keys; the names and
 * the set id may be null, and the mapper turns those nulls into empty strings.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCartItemModOptionResponse(
    @SerializedName("mod_quantity") val modQuantity: Int = 0,
    @SerializedName("mod_option_name") val modOptionName: String? = "",
    @SerializedName("mod_set_name") val modSetName: String? = "",
    @SerializedName("mod_set_id") val modSetId: String? = "",
    @SerializedName("unit_price") val unitPrice: Double = 0.0,
    @SerializedName("mod_option_id") val modOptionId: String = ""
) : ModelEntity()
