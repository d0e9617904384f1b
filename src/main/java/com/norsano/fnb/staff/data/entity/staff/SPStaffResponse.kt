/*
 * Holds one staff member as received from the server. Each property is bound to the snake_case
 * JSON key named in its SerializedName annotation, and the class extends ModelEntity.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * SPStaffResponseMapper turns most nullable fields here into non-null values. It does not carry
 * over serverId or storeCount. In this class, -1 is the default for the integer ids and the count.
 */
data class SPStaffResponse (
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("first_name")
    val firstName: String? = "",
    @SerializedName("has_password")
    val hasPassword: Boolean? = false,
    @SerializedName("last_name")
    val lastName: String? = "",
    @SerializedName("username")
    val userName: String? = "",
    @SerializedName("limited_access")
    val limitedAccess: Boolean = false,
    @SerializedName("modified_on")
    val modifiedOn: Long = 0,
    @SerializedName("passcode")
    val passCode: String? = "",
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("merchant_id")
    val merchantId: Int? = -1,
    @SerializedName("server_id")
    val serverId: Int? = -1,
    @SerializedName("store_count")
    val storeCount: Int? = -1,
    @SerializedName("received_announcements")
    val receivedAnnouncements: Boolean = false,
    @SerializedName("role")
    val role: SPRoleResponse? = null
) : ModelEntity()
