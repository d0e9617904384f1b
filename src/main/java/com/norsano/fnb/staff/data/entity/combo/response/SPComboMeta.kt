/*
 * Holds paging and version counters for combo responses, each defaulting to zero.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPComboMeta constructor(
    val total: Int = 0,
    val limit: Int = 0,
    val page: Int = 0,
    val version: Int = 0

) : ModelEntity()
