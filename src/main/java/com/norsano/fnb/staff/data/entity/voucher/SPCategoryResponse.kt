/*
 * Wraps the category list found under the JSON key categories, which is empty by default.
 */
package com.norsano.fnb.staff.data.entity.voucher

import com.google.gson.annotations.SerializedName

data class SPCategoryResponse(
    @SerializedName("categories")
    var categories: List<SPCategory> = emptyList(),
)
