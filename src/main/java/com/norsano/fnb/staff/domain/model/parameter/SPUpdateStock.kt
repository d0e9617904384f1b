/*
 * Holds a mutable name and id, each defaulting empty, which Gson writes under matching keys.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPUpdateStock(
  @SerializedName("name")
  var name: String = "",
  @SerializedName("id")
  var id: String = ""
)
