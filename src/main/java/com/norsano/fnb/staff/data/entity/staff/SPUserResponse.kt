/*
 * Holds one user record that Gson reads from JSON, with each snake_case key bound to a camelCase
 * property through @SerializedName. SPUserResponseMapper then copies it into the domain SPMUser.
 * Only description, phone and email are typed nullable.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every constructor parameter has a default (0, false or empty string). So Kotlin also emits a
 * no-argument constructor, which Gson can use, leaving absent keys at those defaults.
 */
data class SPUserResponse(

        @SerializedName("modified_on")
        val modifiedOn: Long = 0,

        @SerializedName("start_session")
        val startSession: Int = 0,

        @SerializedName("last_login")
        val lastLogin: Int = 0,

        @SerializedName("last_name")
        val lastName: String = "",

        @SerializedName("description")
        val description: String? = "",

        @SerializedName("active")
        val active: Boolean = false,

        @SerializedName("account_owner")
        val accountOwner: Boolean = false,

        @SerializedName("client_id")
        val clientId: String = "",

        @SerializedName("user_type")
        val userType: String = "",

        @SerializedName("phone")
        val phone: String? = "",

        @SerializedName("created_on")
        val createdOn: Long = 0,

        @SerializedName("roles_id")
        val rolesId: String = "",

        @SerializedName("received_announcements")
        val receivedAnnouncements: Boolean = false,

        @SerializedName("limited_access")
        val limitedAccess: Boolean = false,

        @SerializedName("first_name")
        val firstName: String = "",

        @SerializedName("email")
        val email: String? = ""
) : ModelEntity()
