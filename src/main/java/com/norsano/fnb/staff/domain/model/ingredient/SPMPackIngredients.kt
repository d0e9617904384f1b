/*
 * Pairs ingredients with metadata as a Model, defaulting to fresh metadata and an empty list.
 */
package com.norsano.fnb.staff.domain.model.ingredient

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.SPMMetaData

data class SPMPackIngredients(
    val metaData: SPMMetaData = SPMMetaData(),
    val ingredients: List<SPMIngredient> = listOf()
) : Model()
