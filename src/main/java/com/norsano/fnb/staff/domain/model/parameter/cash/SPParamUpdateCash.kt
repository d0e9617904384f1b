/*
 * Fields for a cash update; timeEnd defaults to getClientTime(), evaluated when each instance is
 * built.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.core.extensions.getClientTime

data class SPParamUpdateCash(
    @SerializedName("time_end") var timeEnd: Long = getClientTime(),
    @SerializedName("collected_money") var collectedMoney: Double? = null,
    var status: String = "done"
)  {
  /**
   * Because it is declared outside the constructor, data-class equals, hashCode, copy and toString
   * ignore it.
   */
  var tempCashId: String? = ""
}
