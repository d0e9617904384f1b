/*
 * Holds the fields of an OTP verification payload; Gson reads and writes each nullable property
 * under the snake_case key in its annotation.
 */
package com.norsano.fnb.staff.data.entity.login.model

import com.google.gson.annotations.SerializedName

data class VerifyOTPRaw(@field:SerializedName("device_id") var deviceId: String?, @field:SerializedName("device_name") var deviceName: String?, @field:SerializedName("key") var key: String?, @field:SerializedName("otp") var otp: String?, @field:SerializedName("phone") var phone: String?)
