/*
 * Holds one key/value setting of a shipping method as it appears in JSON, with snake_case keys
 * mapped and every field optional.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPShippingMethodSettingResponse(
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("setting_key")
    val settingKey: String? = null,
    @SerializedName("setting_value")
    val settingValue: String? = null
) : ModelEntity()
