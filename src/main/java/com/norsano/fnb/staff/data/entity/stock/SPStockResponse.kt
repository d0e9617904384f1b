/*
 * Gson model of one stock unit from the server; SPStockResponseMapper keeps only clientId and
 * name, turning a null name into an empty string.
 */
package com.norsano.fnb.staff.data.entity.stock

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPStockResponse(
    @SerializedName("ingredient_usage")
    val ingredientUsage: Int? = 0,
    @SerializedName("item_usage")
    val itemUsage: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("client_id")
    val clientId: String = ""
) : ModelEntity()
