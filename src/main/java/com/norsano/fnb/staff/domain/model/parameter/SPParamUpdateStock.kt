/*
 * Wraps one SPUpdateStock so Gson nests it under a stock_unit key.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

data class SPParamUpdateStock(
  @SerializedName("stock_unit")
  val stockUnit: SPUpdateStock = SPUpdateStock()
)
