/*
 * Carries loyalty points for a client id, with optional name and total points.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.domain.model.Model

data class SPMLoyalty(
    val name: String? = null,
    val point: Int,
    val clientId: String,
    val totalPoint: Int? = null
) : Model()
