/*
 * Gson writes clientIds under the JSON key "client_ids"; the list defaults to empty.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamDeleteMultiCategory(
    @SerializedName("client_ids")
    val clientIds: List<String> = emptyList()
)
