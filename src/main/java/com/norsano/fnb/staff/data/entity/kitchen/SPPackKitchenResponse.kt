package com.norsano.fnb.staff.data.entity.kitchen

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.category.SPCatMeta

/**
 * Entity model to bind the response from server
 */
data class SPPackKitchenResponse(
    @SerializedName("metadata")
    val metaData: SPCatMeta = SPCatMeta(),

    @SerializedName("kitchens")
    val kitchens: List<SPKitchenResponseBody> = emptyList()
) : ModelEntity()
