/*
 * Holds a cart item category's name and id from JSON; both are nullable and default to empty
 * strings.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCartItemCategoryResponse(
    @SerializedName("category_name")
    val categoryName: String? = "",
    @SerializedName("category_id")
    val categoryId: String? = "",
) : ModelEntity()
