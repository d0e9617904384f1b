/*
 * Holds table and area ids and names that Gson parses from snake_case keys. All four are nullable
 * strings that default to empty.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderTableResponse(
    @SerializedName("area_name")
    val areaName: String? = "",
    @SerializedName("area_id")
    val areaId: String? = "",
    @SerializedName("table_id")
    val tableId: String? = "",
    @SerializedName("table_name")
    val tableName: String? = "",
    ) : ModelEntity()
