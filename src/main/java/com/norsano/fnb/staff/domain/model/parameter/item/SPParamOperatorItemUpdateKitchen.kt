/*
 * Gson request body applying an operation, "update_kitchen" by default, to listed client ids;
 * kitchen travels as kitchen_id.
 */
package com.norsano.fnb.staff.domain.model.parameter.item

import com.google.gson.annotations.SerializedName

data class SPParamOperatorItemUpdateKitchen(
    @SerializedName("client_ids")
    val clientIds: List<String> = listOf(),
    @SerializedName("operation")
    val operation: String = "update_kitchen",
    @SerializedName("kitchen_id")
    val kitchen: String? = null
)
