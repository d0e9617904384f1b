/*
 * Holds the list of districts parsed by Gson, empty when the key is absent.
 */
package com.norsano.fnb.staff.data.entity.districts

import com.google.gson.annotations.SerializedName

data class SPDistrictsResponse(
    @SerializedName("districts")
    val districts: List<SPDistrictResponse> = listOf()
)
