/*
 * Carries an inventory update whose stock unit is nested as an SPParamInventoryStock object under
 * the stock_unit key.
 */
package com.norsano.fnb.staff.domain.model.parameter.inventory

import com.google.gson.annotations.SerializedName

/**
 * stockUnit has no default, so callers must supply it even when every other field keeps its
 * default.
 */
data class SPParamInventoryUpdate(
    @SerializedName("threshold_low")
    val thresholdLow: Int = 0,
    @SerializedName("object_type")
    val objectType: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("init_stock")
    val initStock: Int = 0,
    @SerializedName("object_id")
    val objectId: String = "",
    @SerializedName("stock_unit")
    val stockUnit: SPParamInventoryStock,
)
