/*
 * Describes one discount as Gson-named fields, and every field has a default, so a caller can
 * build it from any subset of values.
 */
package com.norsano.fnb.staff.domain.model.parameter.discount

import com.google.gson.annotations.SerializedName

/**
 * Only modifiedOn and applyTargetList are nullable, and they default to 0 and an empty list.
 * applyModOption defaults to true, while the other Booleans default to false.
 */
data class SPParamDiscount (

    @SerializedName("modified_on")
    val modifiedOn: Long? = 0,

    @SerializedName("apply_for")
    val applyFor: String = "",

    @SerializedName("apply_from")
    val applyFrom: Int = 0,

    @SerializedName("created_on")
    val createdOn: Long = 0,


    @SerializedName("name")
    val name: String = "",

    @SerializedName("apply_from_activated")
    val applyFromActivated: Boolean = false,

    @SerializedName("active")
    val active: Boolean = false,

    @SerializedName("type")
    val type: String = "",

    @SerializedName("value")
    val value: Int = 0,

    @SerializedName("client_id")
    val clientId: String = "",

    @SerializedName("apply_target_list")
    val applyTargetList: List<String>? = emptyList(),

    @SerializedName("apply_mod_option")
    val applyModOption: Boolean = true,
)
