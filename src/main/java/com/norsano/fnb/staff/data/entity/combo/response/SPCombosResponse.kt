/*
 * Gson payload that pairs the combo metadata, read from the metadata key, with the combos list,
 * read under its own property name.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPCombosResponse(
    @SerializedName("metadata")
    val metaData: SPComboMeta = SPComboMeta(),
    val combos: List<SPComboResponse> = emptyList()
) : ModelEntity()
