/*
 * Holds one variant price entry as parsed by Gson, with @SerializedName mapping the snake_case
 * JSON keys. Because every parameter has a default, keys absent from the JSON keep those defaults,
 * so specificTime and dayOfWeek stay null.
 */
package com.norsano.fnb.staff.data.entity.variants

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.discount.SpecificTimeResponse

data class SPVariantPriceResponse(
    @SerializedName("client_id")
    val clientId: String = "",
    val code: String = "",
    val price: Double? = 0.0,
    @SerializedName("time_block")
    val timeBlock: Int? = null,
    @SerializedName("time_unit")
    val timeUnit: String? = null,
    @SerializedName("time_slot_name")
    val timeSlotName: String? = null,
    @SerializedName("specific_time")
    val specificTime: SpecificTimeResponse? = null,
    @SerializedName("day_of_week")
    val dayOfWeek: List<String>? = null
) : ModelEntity()
