package com.norsano.fnb.staff.data.entity.version

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Body of /admin/version.json: every data group's version under the "version" key.
 */
data class SPPackAllVersionResponse(
    @SerializedName("version") val version: SPAllVersionResponse = SPAllVersionResponse()
) : ModelEntity()
