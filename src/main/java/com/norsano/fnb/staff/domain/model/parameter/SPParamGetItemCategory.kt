/*
 * Wraps one non-null String id, with a default so the constructor needs no argument.
 */
package com.norsano.fnb.staff.domain.model.parameter

data class SPParamGetItemCategory (
    val id: String = ""
)
