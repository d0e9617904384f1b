/*
 * Request body for an area, with name, client id and tables under the JSON keys name, client_id
 * and tables.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

/**
 * The property is called table, but Gson reads and writes it under the plural key tables.
 */
data class SPParamCreateArea(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("client_id")
        val clientId: String = "",
        @SerializedName("tables")
        val table: List<SPParamTable> = emptyList()
)
