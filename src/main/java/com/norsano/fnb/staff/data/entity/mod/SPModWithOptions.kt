/*
 * Groups a stored modifier set with its option entities so they can be read together.
 */
package com.norsano.fnb.staff.data.entity.mod

data class SPModWithOptions(
    val mod: SPModSetEntity? = null,
    val modOptions: List<SPModOptionEntity>? = listOf()
)
