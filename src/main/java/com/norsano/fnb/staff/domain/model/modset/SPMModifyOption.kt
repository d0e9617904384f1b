/*
 * Holds one modifier option's price, name, order, default and deletion flags, and ingredient
 * amounts; every field has a default.
 */
package com.norsano.fnb.staff.domain.model.modset

import com.norsano.fnb.staff.domain.model.Model

data class SPMModifyOption(
    val price: Double = 0.0,
    val orderNumber: Int = 0,
    val name: String = "",
    val clientId: String = "",
    val isDefault: Boolean = false,
    val dirty: Int = 0,
    val isDeleted: Boolean = false,
    val ingredients: List<SPMIngredientModOption> = listOf(),
) : Model()
