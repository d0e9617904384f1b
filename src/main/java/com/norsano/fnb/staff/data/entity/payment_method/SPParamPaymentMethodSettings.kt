/*
 * Gson model of one payment method setting as received from the server, whose setting_value
 * carries the setting as JSON text for the mappers to parse.
 */
package com.norsano.fnb.staff.data.entity.payment_method

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamPaymentMethodSettings(
    @SerializedName("setting_value")
    val settingValue: String? = "",
    @SerializedName("setting_key")
    val settingKey: String = "",
    @SerializedName("client_id")
    val clientId: String = "",
) : ModelEntity()
