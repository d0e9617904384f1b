/*
 * Pairs one modifier option entity with the ingredient entities it uses.
 */
package com.norsano.fnb.staff.data.entity.mod

import com.norsano.fnb.staff.data.entity.variants.SPIngredientEntity

data class SPModWithIngredients(
    val mod: SPModOptionEntity? = null,
    val modIngredients: List<SPIngredientEntity>? = listOf()
)
