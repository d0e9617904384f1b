package com.norsano.fnb.staff.data.entity.area

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * One area as the server sends it, with its tables.
 */
data class SPAreaTableResponse(
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("table_count") val tableCount: Int = 0,
    @SerializedName("order_number") val orderNumber: Int = 0,
    @SerializedName("created_on") val createdOn: Long = 0,
    @SerializedName("modified_on") val modifiedOn: Long? = 0,
    @SerializedName("tables") val tables: List<SPTableResponse> = emptyList()
) : ModelEntity()
