/*
 * Holds one payment method setting read from JSON through Gson, with each property mapped from the
 * key named in its annotation.
 */
package com.norsano.fnb.staff.data.entity.payment_method

import com.google.gson.annotations.SerializedName

data class SPPaymentMethodSettingResponse(
    @SerializedName("id") var clientId: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("address") var address: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("code") var code: String? = "",
    @SerializedName("active") val active: Boolean? = false
)
