/*
 * Holds a combo's fields for Gson serialization, with snake_case keys for client id, image path,
 * variant groups and both timestamps.
 */
package com.norsano.fnb.staff.data.entity.combo.request

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.combo.response.SPComboVariantResponse
import com.norsano.fnb.staff.data.entity.combo.response.SPComboVariantsGroupResponse

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor; clientId and
 * createdOn are non-null, while the other fields are nullable.
 */
data class SPComboParam(

	@SerializedName("client_id")
	val clientId: String = "",

	val color: String? = null,

	@SerializedName("image_path")
	val imagePath: String? = null,

	val name: String? = "",

	val price: Double? = 0.0,

	val type: String? = "",

	@SerializedName("variant_groups")
	val groups: List<SPComboVariantsGroupResponse>? = emptyList(),

	val variants: List<SPComboVariantResponse>? = emptyList(),

	@SerializedName("modified_on")
	val modifiedOn: Long? = 0L,

	@SerializedName("created_on")
	val createdOn: Long = 0L

) : ModelEntity()
