/*
 * Holds one ingredient record with its stock count, low-stock threshold, timestamps, dirty and
 * soft-delete flags and an optional stock unit.
 */
package com.norsano.fnb.staff.domain.model.item

import com.norsano.fnb.staff.domain.model.Model

data class SPMItemIngredient(
    val thresholdLow: Int = 0,
    val modifiedOn: Long = 0,
    val createdOn: Long = 0,
    val name: String = "",
    val description: String? = null,
    val stock: Int = 0,
    val clientId: String = "",
    val dirty: Int = 0,
    val isDeleted: Boolean = false,
    val stockUnit: SPMItemStockUnit? = null
): Model()
