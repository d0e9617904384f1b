/*
 * Holds a role's client id, name, description and permission list for Gson.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * A null clientId is dropped by Gson's default null handling.
 */
data class SPParamRoleDetail(
    @SerializedName("client_id")
    val clientId: String? = null,
    val name: String = "",
    val description: String? = "",
    val permissions: List<String> = listOf()
) : ModelEntity()
