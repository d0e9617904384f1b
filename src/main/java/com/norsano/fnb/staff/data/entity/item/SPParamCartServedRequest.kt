/*
 * Top-level request that wraps the served payload under "cart_has_served".
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.SerializedName

data class SPParamCartServedRequest(
    @SerializedName("cart_has_served")
    val cartHasServed : SPParamCartServed
)
