/*
 * Holds the table and area that a cart item is assigned to, as Gson reads them from snake_case
 * keys; any field may still arrive null.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCartItemTableResponse(
    @SerializedName("area_name")
    val areaName: String? = "",
    @SerializedName("area_id")
    val areaId: String? = "",
    @SerializedName("table_id")
    val tableId: String? = "",
    @SerializedName("table_name")
    val tableName: String? = ""
) : ModelEntity()
