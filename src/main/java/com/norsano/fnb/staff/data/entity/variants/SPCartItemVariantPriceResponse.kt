/*
 * Holds one variant price rule as Gson reads it from JSON: a price tied to a time block and unit,
 * an optional named slot, an optional specific time window and optional weekdays.
 */
package com.norsano.fnb.staff.data.entity.variants

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.discount.SpecificTimeResponse

/**
 * code and price have no SerializedName, so they are read under their property names; every
 * parameter has a default, so a key missing from the JSON keeps its default.
 */
data class SPCartItemVariantPriceResponse(
    @SerializedName("client_id") val clientId: String? = "",
    val code: String = "",
    val price: Double? = 0.0,
    @SerializedName("time_block") val timeBlock: Int = 0,
    @SerializedName("time_unit") val timeUnit: String? = "",
    @SerializedName("time_slot_name") val timeSlotName: String? = null,
    @SerializedName("specific_time") val specificTime: SpecificTimeResponse? = null,
    @SerializedName("day_of_week") val dayOfWeek: List<String>? = null,

    ) : ModelEntity()
