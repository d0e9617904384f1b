/*
 * Pairs a name with a client id, which Gson serializes under the keys name and client_id.
 */
package com.norsano.fnb.staff.domain.model.parameter.inventory

import com.google.gson.annotations.SerializedName

data class SPParamInventoryStock(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("client_id")
    val clientId: String = ""
)
