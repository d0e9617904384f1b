/*
 * Immutable record of a client's named default and its item mappings; every property defaults to
 * an empty or zero value.
 */
package com.norsano.fnb.staff.domain.model.item_default

import com.norsano.fnb.staff.domain.model.Model

data class SPMItemDefault(
    val clientId: String = "",
    val name: String = "",
    val createdOn: Long = 0L,
    val active: Boolean = false,
    val defaultItemMapping: List<SPMItemDefaultMapping> = emptyList()
) : Model()
