/*
 * Holds one store setting as received in JSON, with snake_case names mapped by Gson annotations.
 */
package com.norsano.fnb.staff.data.entity.store_setting

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The value stays raw text here, not a typed model.
 */
data class SPStoreSettingResponse(
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("setting_value") val settingValue: String = "",
    @SerializedName("setting_key") val settingKey: String = ""
) : ModelEntity()
