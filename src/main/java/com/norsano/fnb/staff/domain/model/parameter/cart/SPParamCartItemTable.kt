/*
 * Carries a cart item's area and table ids and names for Gson under snake_case keys, each
 * defaulting to an empty string.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamCartItemTable(

    @SerializedName("area_name")
    val areaName: String = "",

    @SerializedName("area_id")
    val areaId: String = "",

    @SerializedName("table_id")
    val tableId: String = "",

    @SerializedName("table_name")
    val tableName: String = ""

) : ModelEntity()
