/*
 * Pairs metadata with a kitchen collection; the defaults give new metadata and an empty list.
 */
package com.norsano.fnb.staff.domain.model.kitchen

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.SPMMetaData

data class SPMPackKitchens(
    val metaData: SPMMetaData = SPMMetaData(),
    val categoryPacks: SPMKitchens = SPMKitchens(emptyList())

) : Model()
