/*
 * Holds the kitchen name, sent as kitchen_name; mutable and empty by default.
 */
package com.norsano.fnb.staff.domain.model.parameter.kitchen

import com.google.gson.annotations.SerializedName

data class SPUpdateKitchen(
    @SerializedName("kitchen_name")
    var name: String = ""
)
