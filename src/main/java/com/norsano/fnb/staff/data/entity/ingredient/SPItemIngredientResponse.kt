/*
 * Gson model of one ingredient: name, description, stock level and low-stock threshold as doubles,
 * creation and modification times as longs, and an optional nested stock unit.
 */
package com.norsano.fnb.staff.data.entity.ingredient

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.stock.SPStockResponse

/**
 * Only modifiedOn, description and stockUnit are nullable; the mapper replaces a null modifiedOn
 * with 0 and a null stockUnit with a default SPStockResponse.
 */
data class SPItemIngredientResponse(
    @SerializedName("threshold_low")
    val thresholdLow: Double = 0.0,

    @SerializedName("modified_on")
    val modifiedOn: Long? = 0,

    @SerializedName("created_on")
    val createdOn: Long = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("stock")
    val stock: Double = 0.0,

    @SerializedName("client_id")
    val clientId: String = "",

    @SerializedName("stock_unit")
    val stockUnit: SPStockResponse? = null
) : ModelEntity()
