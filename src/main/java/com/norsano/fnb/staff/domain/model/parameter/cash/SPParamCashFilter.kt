/*
 * Query filter for cash records, serialized by Gson with snake_case keys for the three ids; paging
 * defaults to page 1, limit 200.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.google.gson.annotations.SerializedName

data class SPParamCashFilter(
    @SerializedName("device_id")
    val deviceId: String? = null,

    val status: String? = null,

    @SerializedName("store_id")
    val storeId: Int? = null,

    var page: Int = 1,

    var limit: Int = 200,

    @SerializedName("user_id")
    var userId: String? = null

)
