/*
 * Describes one registered device as the server sends it: ids, push token, store and merchant,
 * timestamps, platform details and a list of setting strings.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Each SerializedName key equals its property name, so a property can be renamed without changing
 * the JSON key; only seven of these fields reach the domain model through
 * SPSettingNotificationMapper.
 */
class SPSettingNotificationResponse(
    @SerializedName("account_id")
    val account_id: String?,
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("created_on")
    val created_on: Long?,
    @SerializedName("device_id")
    val device_id: String?,
    @SerializedName("device_reference_id")
    val device_reference_id: String?,
    @SerializedName("device_version")
    val device_version: String?,
    @SerializedName("merchant_id")
    val merchant_id: Int,
    @SerializedName("modified_on")
    val modified_on: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("operating_system")
    val operating_system: String?,
    @SerializedName("settings")
    val settings: MutableList<String> = mutableListOf(),
    @SerializedName("signed_out")
    val signed_out: Boolean,
    @SerializedName("store_id")
    val store_id: Int,
    @SerializedName("token")
    val token: String?
) : ModelEntity()
