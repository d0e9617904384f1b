/*
 * Gson model for a reply that wraps one store under "store".
 */
package com.norsano.fnb.staff.data.entity.store

import com.google.gson.annotations.SerializedName

data class SPGetStoreResponse(
    @SerializedName("store")
    val store: SPStoreResponse
)
