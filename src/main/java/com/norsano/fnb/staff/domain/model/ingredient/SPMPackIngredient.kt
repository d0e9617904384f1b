/*
 * Wraps a single ingredient in its own object, with no default.
 */
package com.norsano.fnb.staff.domain.model.ingredient

data class SPMPackIngredient(
    val ingredient: SPMIngredient
)
