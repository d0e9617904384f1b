/*
 * Gson model of an order item's category name and id; the fields stay nullable, so the mapper
 * substitutes empty strings.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderCategoryItemResponse(
    @SerializedName("category_name")
    val categoryName: String? = "",
    @SerializedName("category_id")
    val categoryId: String? = ""
) : ModelEntity()
