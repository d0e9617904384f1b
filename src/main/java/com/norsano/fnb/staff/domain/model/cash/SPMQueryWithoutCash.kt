/*
 * Bundles a user id, cash id and time, defaulting to empty or zero.
 */
package com.norsano.fnb.staff.domain.model.cash

data class SPMQueryWithoutCash(
        val userId: String = "",
        val cashId: String = "",
        val time: Long = 0
)
