/*
 * Carries a list of discount ids, which Gson writes under the "client_ids" key.
 */
package com.norsano.fnb.staff.domain.model.parameter.discount

import com.google.gson.annotations.SerializedName

data class SPParamDeleteDiscount (
    @SerializedName("client_ids")
    val ids: List<String> = emptyList()
)
