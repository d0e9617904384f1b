package com.norsano.fnb.staff.data.entity.kitchen

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Entity model to bind the kitchen response from server
 */
data class SPKitchenResponseBody(
    @SerializedName("client_id")
    val clientId: String,

    @SerializedName("kitchen_name")
    val kitchenName: String,

    @SerializedName("quantity")
    val quantity: Int? = 0,

    @SerializedName("created_on")
    val createdOn: Long? = 0,

    @SerializedName("modified_on")
    val modifiedOn: Long? = 0,

    @SerializedName("primary")
    val primary: Boolean? = false,

    @SerializedName("print_number")
    val printNumber: Int? = 1
) : ModelEntity()
