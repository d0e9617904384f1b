/*
 * Gson model for one role entry; every field is nullable, so a JSON null overrides the empty
 * default.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName

data class SPAccountRoleResponse(
    @SerializedName("client_id")
    val clientId: String? = "",

    @SerializedName("description")
    val description: String? = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("permissions")
    val permission: List<String>? = listOf()
)
