/*
 * Holds an order item's category name and id, both mapped by Gson and both empty strings by
 * default.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamOrderItemCategory(
        @SerializedName("categoty_name") val categotyName: String = "",
        @SerializedName("category_id") val categoryId: String = ""
) : ModelEntity()
