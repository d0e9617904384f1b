/*
 * Response body for an area list, pairing optional metadata with areas, empty when absent.
 */
package com.norsano.fnb.staff.data.entity.area

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPAreasResponse(

    @SerializedName("metadata")
    val metaData: SPMetadata? = null,

    @SerializedName("areas")
    val areas: List<SPAreaTableResponse> = emptyList()
)
