/*
 * Pairs metadata with a category list, and uses a new SPMMetaData and an empty list when they are
 * omitted.
 */
package com.norsano.fnb.staff.domain.model.category

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.SPMMetaData

data class SPMPackCategories(
    val metaData: SPMMetaData = SPMMetaData(),
    val categoryPacks: SPMCategories = SPMCategories(emptyList())
) : Model()
