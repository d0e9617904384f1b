/*
 * Wrapper for a mod_sets list, which stays empty when the key is missing.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.google.gson.annotations.SerializedName

data class SPModifySetsByIdsResponse(
    @SerializedName("mod_sets") val modSets: List<SPModifySetItemResponse> = emptyList()
)
