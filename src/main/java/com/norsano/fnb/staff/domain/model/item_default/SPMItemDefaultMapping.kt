/*
 * Links an object, by id and type, to a default item and a quantity.
 */
package com.norsano.fnb.staff.domain.model.item_default

data class SPMItemDefaultMapping(
    val objectId: String = "",
    val objectType: String = "",
    val defaultItemId: String = "",
    val quantity: Double = 0.0,
    val createdOn: Long = 0L
)
