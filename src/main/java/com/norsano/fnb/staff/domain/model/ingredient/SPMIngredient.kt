/*
 * Carries one ingredient's stock, low threshold, unit and timestamps as a Model, with mutable
 * fields defaulting to zero, empty or null.
 */
package com.norsano.fnb.staff.domain.model.ingredient

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMIngredient(
    var thresholdLow: BigDecimal = BigDecimal.ZERO,
    var modifiedOn: Long = 0,
    var createdOn: Long = 0,
    var name: String = "",
    var description: String? = null,
    var stock: BigDecimal = BigDecimal.ZERO,
    var clientId: String = "",
    var stockUnit: SPMStockUnitIngredient? = null,
    var dirty: Int = 0,
    var isDeleted: Boolean = false,
) : Model()
