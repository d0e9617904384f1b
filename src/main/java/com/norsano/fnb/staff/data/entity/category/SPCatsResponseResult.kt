/*
 * Body of a category list response: paging metadata plus the categories, defaulting to zeroed
 * metadata and an empty list when those keys are missing.
 */
package com.norsano.fnb.staff.data.entity.category

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCatsResponseResult(
    @SerializedName("metadata")
    val metaData: SPCatMeta = SPCatMeta(),
    @SerializedName("categories")
    val categories: List<SPCatResponse> = emptyList()
) : ModelEntity()
