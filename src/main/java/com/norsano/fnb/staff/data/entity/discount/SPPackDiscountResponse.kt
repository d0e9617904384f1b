/*
 * Wraps the single discount item that Gson reads from the "discount" key, defaulting to an empty
 * item.
 */
package com.norsano.fnb.staff.data.entity.discount

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPPackDiscountResponse(
    @SerializedName("discount")
    val discount: SPDiscountItemResponse = SPDiscountItemResponse()
) : ModelEntity()
