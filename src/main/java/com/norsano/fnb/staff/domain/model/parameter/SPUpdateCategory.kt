/*
 * Holds a mutable category id and name; Gson writes name under the JSON key category.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPUpdateCategory(
  @SerializedName("category")
  var name: String = "",
  @SerializedName("id")
  var id: String = ""
)
