/*
 * Gson writes one store setting key, its value and a client id under snake_case JSON names.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamStoreSettingUpdateModel(
  @SerializedName("setting_value")
  val settingValue: String = "",
  @SerializedName("setting_key")
  val settingKey: String = "",
  @SerializedName("client_id")
  val clientId: String = ""
)
