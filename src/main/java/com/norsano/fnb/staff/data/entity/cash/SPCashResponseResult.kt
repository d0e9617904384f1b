/*
 * Wraps one cash response under a cash key, defaulting to an empty one.
 */
package com.norsano.fnb.staff.data.entity.cash

data class SPCashResponseResult(
    val cash: SPCashResponse = SPCashResponse()
)
