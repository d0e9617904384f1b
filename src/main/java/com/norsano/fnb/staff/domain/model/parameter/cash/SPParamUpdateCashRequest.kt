/*
 * Wraps one SPParamUpdateCash in a cash property, the same shape as SPParamCashRequest.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

data class SPParamUpdateCashRequest(val cash: SPParamUpdateCash)
