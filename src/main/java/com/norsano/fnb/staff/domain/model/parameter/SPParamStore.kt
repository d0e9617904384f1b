/*
 * Wraps an image payload under a "store" key, nesting store, then image, then base64; typed as a
 * ModelEntity.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamStore(
    @SerializedName("store")
    val store: SPParamImageStore
): ModelEntity()
