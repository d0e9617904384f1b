/*
 * Holds paging details for kitchen lists from the total, limit, page and version keys, and each
 * one is 0 when the object is built without arguments.
 */
package com.norsano.fnb.staff.data.entity.kitchen

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPKitchenMeta(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("version")
    val version: Int = 0
) : ModelEntity()
