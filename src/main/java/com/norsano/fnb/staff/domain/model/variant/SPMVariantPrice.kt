/*
 * Holds one price option of a variant, with an optional time block, time slot, specific time and
 * weekdays; only the @Expose fields are kept by Gson when exposure filtering is on.
 */
package com.norsano.fnb.staff.domain.model.variant

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMVariantPrice(
    @Expose
    val clientId: String,
    @Expose
    val code: String,
    @Expose
    val price: BigDecimal,
    @Expose
    val timeBlock: Int?,
    @Expose
    val timeUnit: String?,
    @Expose
    val timeSlotName: String?,
    @Expose
    val specificTime: SPMVariantPriceSpecificTime?,
    @Expose
    val dayOfWeek: List<String>?,
): Model() {

    /**
     * Uses clientId as the identity, so two options with the same clientId share an id.
     */
    override val id get() = clientId
}
