/*
 * Gson model listing store bundles under "stores", plus an optional user.
 */
package com.norsano.fnb.staff.data.entity.store

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.staff.SPStaffResponse

/**
 * user has no SerializedName, so Gson matches it by name.
 */
data class SPPackStoresResponse(
    @SerializedName("stores")
    val stores: List<SPPackStoreResponse> = emptyList(),
    var user: SPStaffResponse? = null
): ModelEntity()
