/*
 * Gson request body nesting an SPUpdateKitchen under the "kitchen" key.
 */
package com.norsano.fnb.staff.domain.model.parameter.kitchen

import com.google.gson.annotations.SerializedName

data class SPParamUpdateKitchen(
    @SerializedName("kitchen")
    val kitchen: SPUpdateKitchen = SPUpdateKitchen()
)
