/*
 * Request body part listing the served entries under "item_has_serveds", empty by default.
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.SerializedName

data class SPParamCartServed(
    @SerializedName("item_has_serveds")
    val itemHasServeds: List<SPParamItemServed> = listOf()
)
