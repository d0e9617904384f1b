/*
 * Holds one stock unit record; every field has a default, so it can be built with no arguments.
 */
package com.norsano.fnb.staff.domain.model.stock

import com.norsano.fnb.staff.domain.model.Model

data class SPMStockUnit(
    val ingredientUsage: Int? = 0,
    val itemUsage: Int? = 0,

    val name: String? = "",

    val clientId: String = "",

    val isDel: Boolean = false,

    val dirty: Int = 0,

    val createdOn: Long? = 0,
    val modifiedOn: Long? = 0
) : Model()
