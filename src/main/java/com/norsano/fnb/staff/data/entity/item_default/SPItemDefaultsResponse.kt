/*
 * Wraps the list of default items under "default_items" with optional metadata; items is an empty
 * list when the object is built without arguments.
 */
package com.norsano.fnb.staff.data.entity.item_default

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPItemDefaultsResponse(
        @SerializedName("default_items")
        val items: List<SPItemDefaultResponse> = ArrayList(),
        @SerializedName("metadata")
        val metaData: SPMetadata? = null)
