/*
 * Gson payload for one combo variants group, read from the snake_case keys in SerializedName;
 * SPComboVariantsGroupMapper turns its nullable quantities and variants into domain values.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPComboVariantsGroupResponse(
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("max_quantity") val maxQuantity: Int? = 0,
    @SerializedName("min_quantity") val minQuantity: Int? = 0,
    @SerializedName("variants")
    val variants: List<SPComboVariantResponse>? = emptyList(),
) : ModelEntity()
