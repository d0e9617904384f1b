/*
 * Holds one default-item record as Gson reads it from the annotated JSON keys; every field except
 * clientId may be null, and the mapper fills those gaps.
 */
package com.norsano.fnb.staff.data.entity.item_default

import com.google.gson.annotations.SerializedName

data class SPItemDefaultResponse(
        @SerializedName("client_id")
        val clientId: String = "",
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("created_on")
        val createdOn: Long? = null,
        @SerializedName("active")
        val active: Boolean? = null,
        @SerializedName("default_item_mappings")
        val defaultItemMapping: List<SPDefaultItemMappingsResponse>? = emptyList()
)
