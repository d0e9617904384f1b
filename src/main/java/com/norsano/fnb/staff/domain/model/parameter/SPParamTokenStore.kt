/*
 * Bundles a device name and device id with a key for Gson, using snake_case JSON names.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamTokenStore(
  @SerializedName("device_name")
  val deviceName: String = "",
  @SerializedName("device_id")
  val deviceId: String = "",
  @SerializedName("key")
  val key: String = "YOUR_API_KEY"
)
