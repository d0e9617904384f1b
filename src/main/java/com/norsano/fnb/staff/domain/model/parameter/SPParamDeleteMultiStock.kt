/*
 * Gson writes the ids list under the JSON key "client_ids"; it defaults to empty.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamDeleteMultiStock(
    @SerializedName("client_ids")
    val ids: List<String> = emptyList()
)
