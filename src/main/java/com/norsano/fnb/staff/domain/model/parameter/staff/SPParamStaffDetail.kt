/*
 * Holds a staff member's profile, login fields and role id for Gson, each pinned to an explicit
 * JSON key. Every field defaults to an empty string, so a field left unset is still sent as empty
 * text.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Only clientId, confirmPassword and password accept null, and Gson's defaults drop a null one.
 * confirmPassword keeps a camelCase key, while the other multiword keys use snake_case.
 */
data class SPParamStaffDetail(
    @SerializedName("client_id")
    val clientId: String? = "",
    @SerializedName("confirmPassword")
    val confirmPassword: String? = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("full_name")
    val fullName: String = "",
    @SerializedName("last_name")
    val lastName: String = "",
    @SerializedName("passcode")
    val passcode: String = "",
    @SerializedName("password")
    val password: String? = "",
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("roles_id")
    val rolesId: String = "",
    @SerializedName("username")
    val username: String = ""
) : ModelEntity()
