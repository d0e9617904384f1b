/*
 * Paging metadata read by Gson from a category list response, each count defaulting to zero when
 * its key is missing.
 */
package com.norsano.fnb.staff.data.entity.category

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCatMeta(
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("limit")
    val limit: Int = 0,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("version")
    val version : Int = 0
) : ModelEntity()
