/*
 * Describes one table's layout for Gson: name, type and size strings, an integer rotation, x and y
 * offsets, plus a client id.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamTable(
  @SerializedName("size")
  val size: String = "",
  @SerializedName("rotation")
  val rotation: Int = 0,
  @SerializedName("name")
  val name: String = "",
  @SerializedName("offset_x")
  val offsetX: Int = 0,
  @SerializedName("type")
  val type: String = "",
  @SerializedName("offset_y")
  val offsetY: Int = 0,
  @SerializedName("client_id")
  val clientId: String = ""
)
