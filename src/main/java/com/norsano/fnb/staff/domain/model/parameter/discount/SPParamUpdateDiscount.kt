/*
 * Wraps a required discount under the "discount" key for Gson serialization.
 */
package com.norsano.fnb.staff.domain.model.parameter.discount

import com.google.gson.annotations.SerializedName

data class SPParamUpdateDiscount (
    @SerializedName("discount")
    val discount: SPParamDiscount
)
