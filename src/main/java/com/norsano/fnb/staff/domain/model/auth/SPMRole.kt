/*
 * Describes a named role: its permission strings, description, client and username, with defaults
 * for every field.
 */
package com.norsano.fnb.staff.domain.model.auth

import com.norsano.fnb.staff.domain.model.Model

data class SPMRole(
    val clientId: String = "",
    val name: String = "",
    val description: String = "",
    val permission: List<String> = listOf(),
    val startSession: Int = 0,
    val username: String = ""
) : Model()
