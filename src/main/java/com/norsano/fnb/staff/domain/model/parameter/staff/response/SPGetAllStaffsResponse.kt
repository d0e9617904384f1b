/*
 * Carries staff records plus metadata. The staffs field has no SerializedName, so Gson matches it
 * by its property name. metaData is nullable, so callers must handle null.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff.response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata
import com.norsano.fnb.staff.data.entity.staff.SPStaffResponse

data class SPGetAllStaffsResponse(
    val staffs: List<SPStaffResponse> = emptyList(),
    @SerializedName("metadata")
    val metaData: SPMetadata? = SPMetadata()
) : ModelEntity()
