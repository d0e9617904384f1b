/*
 * Menu record that carries its display fields, counts and icon settings together with a list of
 * SPMMenuObject entries.
 */
package com.norsano.fnb.staff.domain.model.menu

import com.norsano.fnb.staff.domain.model.Model

/**
 * Only menuObjects is a var, so the list can be swapped after construction while every other field
 * stays fixed.
 */
data class SPMMenuWithObject(
    val itemCount: Int = 0,
    val discountCount: Int = 0,
    val modifiedOn: Long? = null,
    val createdOn: Long = 0L,
    val imagePath: String? = null,
    val orderNumber: Int = 0,
    val name: String = "",
    val iconDefault: String? = null,
    val clientId: String = "",
    val isDel: Boolean = false,
    val dirty: Int = 0,
    var menuObjects: List<SPMMenuObject> = listOf(),
    val iconType: String = "icon"
) : Model()
