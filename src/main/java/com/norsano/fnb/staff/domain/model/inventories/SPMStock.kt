/*
 * Stock record linking client, store and ingredient ids to a remaining BigDecimal amount; only
 * isDeleted is a var, so it can change in place.
 */
package com.norsano.fnb.staff.domain.model.inventories

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMStock(
    val clientId: String = "",
    val storeId: Int = 0,
    val ingredientId: String = "",
    val stockRemain: BigDecimal = BigDecimal.ZERO,
    val createdOn: Long = 0,
    val modifiedOn: Long? = 0,
    val dirty: Int = 0,
    var isDeleted: Boolean = false
) : Model()
