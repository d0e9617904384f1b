/*
 * Wraps one SPParamCash in a cash property as a request body.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

data class SPParamCashRequest(val cash: SPParamCash)
