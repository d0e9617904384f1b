/*
 * Immutable enabled flag, on by default, paired with text content.
 */
package com.norsano.fnb.staff.domain.model.setting_store

data class SPMSaleStatus(
    val enable: Boolean = true,
    val content: String = ""
)
