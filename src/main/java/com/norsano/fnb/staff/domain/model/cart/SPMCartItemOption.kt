/*
 * Holds one option applied to a cart item: its object id, type, numeric value and class.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

class SPMCartItemOption(
    val objectId: String = "",
    val type: String = "",
    val value: BigDecimal = BigDecimal.ZERO,
    val optionClass: String = ""
) : Model() {
}
