/*
 * Holds one variant's price for the cart, keyed by clientId, with optional time block, unit, slot
 * name, specific time and weekdays attached.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.data.entity.discount.SpecificTimeResponse
import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMCartVariantPrice(
    val clientId: String,
    val code: String,
    val price: BigDecimal,
    val timeBlock:Int?,
    val timeUnit:String?,
    val timeSlotName:String? = null,
    val specificTime: SpecificTimeResponse? = null,
    val dayOfWeek: List<String>? = null
) : Model() {
    /**
     * Reuses clientId as the Model identity, so two prices with the same clientId report the same
     * id.
     */
    override val id: String
        get() = clientId
}
