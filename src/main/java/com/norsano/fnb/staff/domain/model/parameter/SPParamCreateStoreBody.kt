/*
 * Holds store details as required Strings with no defaults, so every field must be passed to the
 * constructor; Gson maps each one to a snake_case key.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamCreateStoreBody(
	@SerializedName("address")
	val address: String,
	@SerializedName("district")
	val district: String,
	@SerializedName("email")
	val email: String,
	@SerializedName("first_name")
	val firstName: String,
	@SerializedName("last_name")
	val lastName: String,
	@SerializedName("phone")
	val phone: String,
	@SerializedName("province")
	val province: String,
	@SerializedName("store_name")
	val storeName: String
)
