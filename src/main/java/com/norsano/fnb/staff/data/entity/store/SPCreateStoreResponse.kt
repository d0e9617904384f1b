/*
 * Gson model for a reply whose "store" key holds the created store.
 */
package com.norsano.fnb.staff.data.entity.store

import com.google.gson.annotations.SerializedName

data class SPCreateStoreResponse (
    @SerializedName("store")
    val store: SPStoreResponse
)
