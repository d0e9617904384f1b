/*
 * Holds one modifier set's quantity limits, stock type, name, client id and options, with a
 * default for every field so an empty instance can be built.
 */
package com.norsano.fnb.staff.domain.model.modset

import com.norsano.fnb.staff.domain.model.Model

/**
 * orderNumber is the only var, so it can change after construction, and equals and copy still use
 * it.
 */
data class SPMModifySet(
        val stockType: String = "",
        val allowMultipleQuantity: Boolean = false,
        val maxQuantity: Int = 0,
        val minQuantity: Int = 0,
        val name: String = "",
        val clientId: String = "",
        val modOptions: List<SPMModifyOption> = emptyList(),
        val isDeleted: Boolean = false,
        val dirty: Int = 0,
        var orderNumber: Int = 0
) : Model()
