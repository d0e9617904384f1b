/*
 * Holds one item's kitchen processing figures: ordered quantity, cancelled and ready-to-serve
 * quantities, weight and stock unit. Every field defaults to zero or empty, so partial data still
 * builds.
 */
package com.norsano.fnb.staff.domain.model.kitchen_receipt.history

import com.norsano.fnb.staff.domain.model.Model

import java.math.BigDecimal

data class SPMKitchenProcessingHistory(
    val cancelProcessingItemQuantity: BigDecimal = BigDecimal.ZERO,
    val itemId: String = "",
    val itemName: String = "",
    val itemType: String = "",
    val quantity: BigDecimal = BigDecimal.ZERO,
    val readyToServeItemQuantity: BigDecimal = BigDecimal.ZERO,
    val stockUnit: String = "",
    val stockUnitId: String = "",
    val weight: BigDecimal = BigDecimal.ZERO
) : Model()
