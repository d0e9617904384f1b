/*
 * Wraps a list of carts with the metadata block that the JSON sends under the key metadata.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPCartsResponse(
        val carts: List<SPCartResponse>? = listOf(),
        @SerializedName("metadata")
        val metaData: SPMetadata = SPMetadata()
)
