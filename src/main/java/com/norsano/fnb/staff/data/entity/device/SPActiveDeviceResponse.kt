/*
 * Holds one device record as Gson reads it from JSON, with each property bound to a snake_case key
 * through SerializedName. SPActiveDeviceResponseMapper turns it into the domain SPMActiveDevice,
 * and SPPackActiveDeviceResponse wraps it under a device key.
 */
package com.norsano.fnb.staff.data.entity.device

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every property has a default, so a key missing from the JSON leaves zero, false or an empty
 * string in its place.
 */
data class SPActiveDeviceResponse(
    @SerializedName("modified_on")
    val modifiedOn: Int = 0,
    @SerializedName("store_id")
    val storeId: Int = 0,
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("order_number")
    val orderNumber: Int = 0,
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("merchant_id")
    val merchantId: Int = 0,
    @SerializedName("server_id")
    val serverId: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("created_on")
    val createdOn: Int = 0,
    @SerializedName("device_code")
    val deviceCode: String = "",
    @SerializedName("device_token")
    val deviceToken: String = "",
    @SerializedName("nickname")
    val nickname: String="",
    @SerializedName("device")
    val device: String=""
) : ModelEntity()
