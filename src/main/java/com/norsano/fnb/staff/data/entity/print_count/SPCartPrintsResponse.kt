/*
 * List response holding cart print records under cart_prints, plus optional metadata; the list
 * starts empty and the metadata null when nothing is supplied.
 */
package com.norsano.fnb.staff.data.entity.print_count

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPCartPrintsResponse(
        @SerializedName(value = "cart_prints")
        val cartPrints: MutableList<SPCartPrintResponse> = mutableListOf(),

        @SerializedName(value = "metadata")
        val metaData: SPMetadata? = null
)
