/*
 * Wraps a store body under the JSON key store and extends ModelEntity.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPParamCreateStore (
		@SerializedName("store")
		val store: SPParamCreateStoreBody
): ModelEntity()
