/*
 * Holds the query parameters for listing kitchen items, sent under snake_case keys set by
 * SerializedName.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt.param

import com.google.gson.annotations.SerializedName

/**
 * Unless a caller replaces it, status filters on three states; every other field defaults to null.
 */
data class SPParamKitchenFilter(
    @SerializedName("dine_type")
    var dineType: String? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("status")
    var status: List<String>? =
        listOf(
            "finished_processing",
            "waiting_cancel",
            "processing"),
    @SerializedName("store_id")
    var storeId: Int? = null
)
