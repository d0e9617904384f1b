/*
 * Request parameters for a paged processing history query; the fields and JSON keys are the same
 * as in SPParamKitchenItemHistory.
 */
package com.norsano.fnb.kitchen.data.model.kitchen_receipt.param

import com.google.gson.annotations.SerializedName

data class SPParamProcessingHistory(

    @SerializedName("dine_type")
    var dineType: String? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("status")
    var status: List<String?>? = null,
    @SerializedName("store_id")
    var storeId: Int? = null
)
