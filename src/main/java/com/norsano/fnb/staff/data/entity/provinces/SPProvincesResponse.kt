/*
 * Wraps the array under the JSON key provinces; when the list is not supplied it defaults to empty
 * rather than null.
 */
package com.norsano.fnb.staff.data.entity.provinces

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPProvincesResponse(
    @SerializedName("provinces")
    val privinces: List<SPProvinceResponse> = emptyList()
) : ModelEntity()
