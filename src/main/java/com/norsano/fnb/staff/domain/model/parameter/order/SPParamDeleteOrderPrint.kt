/*
 * Wraps one order print so Gson nests it under order_print.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName

data class SPParamDeleteOrderPrint(
    @SerializedName("order_print") val orderPrint: SPParamOrderPrint
)
