/*
 * Gson body that carries several client ids in one "client_ids" JSON array.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamMultiDelIngredient (
    @SerializedName("client_ids")
    val clientIds : List<String>
)
