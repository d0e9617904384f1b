/*
 * Holds the parameters for removing one object from a cart; Gson maps each property to the
 * snake_case JSON key named in its annotation.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SPParamRemoveObjectCart(

    @SerializedName("reason")
    val reason: String = " ",

    @SerializedName("object_type")
    val objectType: String = "",

    @SerializedName("object_id")
    val objectId: String = "",

    @SerializedName("quantity")
    val quantity: Int = 0,

    @SerializedName("weight")
    val weight: BigDecimal = BigDecimal.ZERO,

    @SerializedName("client_time")
    val clientTime: Int = 0
)
