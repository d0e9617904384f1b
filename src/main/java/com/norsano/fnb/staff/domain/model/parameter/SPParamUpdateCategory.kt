/*
 * Wraps one SPUpdateCategory so Gson nests it under a category key.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamUpdateCategory(
  @SerializedName("category")
  val category : SPUpdateCategory = SPUpdateCategory()
)
