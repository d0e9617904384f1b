/*
 * Wraps a single category response found under the "category" key of a response body.
 */
package com.norsano.fnb.staff.data.entity.category

import com.google.gson.annotations.SerializedName

data class SPCatResponseResult(
    @SerializedName("category")
    val category: SPCatResponse
)
