/*
 * Holds a list of cash responses plus paging metadata read from the metadata key, and both default
 * to empty values.
 */
package com.norsano.fnb.staff.data.entity.cash

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPCashesResponse(
    val cashes: List<SPCashResponse> = listOf(),
    @SerializedName("metadata") val metaData: SPMetadata = SPMetadata()
) : ModelEntity()
