/*
 * Pairs a clientId with a Double amount, both defaulting when omitted.
 */
package com.norsano.fnb.staff.domain.model.modset

import com.norsano.fnb.staff.domain.model.Model

data class SPMIngredientModOption(
    val amount: Double = 0.0,
    val clientId: String = ""
) : Model()
