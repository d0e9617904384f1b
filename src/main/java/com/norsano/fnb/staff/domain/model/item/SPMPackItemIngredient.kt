/*
 * Immutable ingredient record with stock, threshold, name, optional unit and a default for every
 * field.
 */
package com.norsano.fnb.staff.domain.model.item

data class SPMPackItemIngredient(
    val thresholdLow: Int = 0,
    val modifiedOn: Int = 0,
    val createdOn: Int = 0,
    val name: String = "",
    val description: String? = null,
    val stock: Int = 0,
    val clientId: String = "",
    val stockUnit: SPMItemStockUnit? = null
)
