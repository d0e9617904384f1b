/*
 * Carries one variant price and the optional time window it applies to, as an entity whose JSON
 * keys come from the SerializedName annotations.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.discount.SpecificTimeResponse

/**
 * When built in code without a value, price and timeBlock start at zero, timeUnit at empty,
 * clientId and code at empty, and the time-slot fields at null.
 */
data class SPParamVariantPrice constructor(
    @SerializedName("client_id") val clientId: String = "",
    val code: String = "",
    val price: Double? = 0.0,
    @SerializedName("time_block") val timeBlock: Int? = 0,
    @SerializedName("time_unit") val timeUnit: String? = "",
    @SerializedName("time_slot_name") val timeSlotName: String? = null,
    @SerializedName("specific_time") val specificTime: SpecificTimeResponse? = null,
    @SerializedName("day_of_week") val dayOfWeek: List<String>? = null,
) :
    ModelEntity()
