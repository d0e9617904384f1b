/*
 * Holds a list of roles and its metadata for Gson. Each parameter has a default, so a field the
 * payload leaves out comes back as an empty list or a default SPMetadata.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff.response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata
import com.norsano.fnb.staff.data.entity.staff.SPRoleResponse

data class SPGetAllRolesResponse(
    @SerializedName("roles")
    val roles: List<SPRoleResponse> = emptyList(),
    @SerializedName("metadata")
    val metaData: SPMetadata = SPMetadata()
) : ModelEntity()
