/*
 * Pairs a stock unit's id with its display name, both defaulting to empty.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model

data class SPMCartItemStockUnit(
    val stockUnitId: String = "",
    val stockUnitName: String = "",
) : Model()
