/*
 * Holds one cart version record that Gson maps to and from JSON, with several properties stored
 * under differently named JSON keys, plus a list of change log entries.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every property has a default, so an empty instance can be built; only verb and reference can be
 * changed after construction.
 */
data class SPParamCartVersion(
    @SerializedName(value = "client_id")
    val version: String = "",
    @SerializedName(value = "client_time")
    val time: Long? = 0,
    var verb: String? = "",
    val author: String? = "",
    @SerializedName(value = "author_id")
    val authorId: String? = "",
    val confirm: String? = "",
    @SerializedName(value = "confirm_id")
    val confirmId: String? = "",
    var reference: String? = null,
    val logs: List<SPParamCartVersionLog>? = emptyList()
) : ModelEntity()
