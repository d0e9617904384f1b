package com.norsano.fnb.staff.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Paging and version block of the list responses ("metadata").
 */
data class SPMetadata(
    @SerializedName("total") val total: Int = 0,
    @SerializedName("page") val page: Int = 0,
    @SerializedName("limit") val limit: Int = 0,
    @SerializedName("version") val version: Int = 0
) : ModelEntity()
