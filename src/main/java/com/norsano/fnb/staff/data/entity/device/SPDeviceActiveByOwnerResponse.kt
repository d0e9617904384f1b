/*
 * Holds one device record from the by-owner active-device JSON. Its keys match
 * SPActiveDeviceResponse, but createdOn and modifiedOn are Long here.
 * SPDeviceActiveByOwnerResponseMapper turns it into SPMDeviceActiveByOwner.
 */
package com.norsano.fnb.staff.data.entity.device

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Only modifiedOn is nullable. Gson writes null into it when the JSON has an explicit null, while
 * a missing key keeps the default 0.
 */
data class SPDeviceActiveByOwnerResponse(
    @SerializedName("modified_on")
    val modifiedOn: Long? = 0,
    @SerializedName("store_id")
    val storeId: Int = 0,
    @SerializedName("server_id")
    val serverId: Int = 0,
    @SerializedName("device_id")
    val deviceId: String = "",
    @SerializedName("order_number")
    val orderNumber: Int = 0,
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("merchant_id")
    val merchantId: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("device_code")
    val deviceCode: String = "",
    @SerializedName("device_token")
    val deviceToken: String = "",
    @SerializedName("nickname")
    val nickname: String="",
    @SerializedName("device")
    val device: String=""
) : ModelEntity()
