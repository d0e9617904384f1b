/*
 * Pairs a token with an SPMUser; every field defaults, allowing no-argument construction.
 */
package com.norsano.fnb.staff.domain.model.auth

data class SPMAuth(
    val token: String = "",
    val user: SPMUser = SPMUser()
)
