/*
 * Wraps an SPParamCart as the single cart property of a request.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

data class SPParamCartRequest constructor(
    val cart: SPParamCart
)
