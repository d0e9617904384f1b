/*
 * Holds one role as Gson reads it from JSON under the @SerializedName keys; missing keys keep
 * these defaults, but an explicit JSON null can still land in the nullable fields.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPRoleResponse(
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("permissions")
    val permissions: List<String>? = listOf(),
    @SerializedName("start_session")
    val startSession: Int? = 0,
    @SerializedName("username")
    val username: String? = ""
) : ModelEntity()
