/*
 * Immutable pair of table and area names, both defaulting to empty strings.
 */
package com.norsano.fnb.staff.domain.model.cart

data class SPMCartTableVersionLog(
        val table_name : String = "",
        val area_name : String = ""
)
