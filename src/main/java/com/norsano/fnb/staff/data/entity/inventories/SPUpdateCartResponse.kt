/*
 * Maps the "CartShippingResponse" JSON object, which may be null or absent.
 */
package com.norsano.fnb.staff.data.entity.inventories

import com.google.gson.annotations.SerializedName

data class SPUpdateCartResponse(
    @SerializedName("CartShippingResponse")
    val response: SPUpdateCartShipmentResponse? = null
) {
    /**
     * Returns true whatever response holds, even null.
     */
    val isCancelSuccess: Boolean
        get() = true
}
