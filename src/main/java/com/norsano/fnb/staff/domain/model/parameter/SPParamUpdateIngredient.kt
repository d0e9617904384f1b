/*
 * Pairs a string id with an SPMIngredient value, both required, with no defaults.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.norsano.fnb.staff.domain.model.ingredient.SPMIngredient

data class SPParamUpdateIngredient(val id: String, val ingredient: SPMIngredient)
