/*
 * Holds an order's area and table as a request parameter, with all four fields defaulting to empty
 * strings rather than null and carrying snake_case JSON keys.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamOrderTable(
    @SerializedName("area_name")
    val areaName: String = "",
    @SerializedName("area_id")
    val areaId: String = "",
    @SerializedName("table_id")
    val tableId: String = "",
    @SerializedName("table_name")
    val tableName: String = "",
) : ModelEntity()
