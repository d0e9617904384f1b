/*
 * Carries the current account's fields as Gson reads them. Every field is nullable with an empty,
 * false or zero default, so the mapper replaces each null with a fallback. owner has no
 * SerializedName, so Gson matches it to the JSON key owner by its field name.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * survey_data arrives as a raw JSON string rather than a nested object, and the mapper parses it
 * separately.
 */
data class SPAccountCurrentResponseBody(
    @SerializedName("first_name")
    val firstName: String? = "",
    @SerializedName("last_name")
    val lastName: String? = "",
    @SerializedName("account_id")
    val accountId: String? = "",
    @SerializedName("account_type")
    val accountType: String? = "",
    @SerializedName("email")
    val email: String? = "",
    val owner: Boolean? = false,
    @SerializedName("has_password")
    val hasPassword: Boolean? = false,
    @SerializedName("phone")
    val phone: String? = "",
    @SerializedName("submit_form")
    val submitForm: Int? = 0,
    @SerializedName("last_submit_form")
    val timeSubmit: Long? = 0,
    @SerializedName("role")
    val accountRole: SPAccountRoleResponse? = null,
    @SerializedName("created_on")
    val createdOn: Long? = 0,
    @SerializedName("survey_data")
    val surveyData:String? = null
    ) : ModelEntity()
