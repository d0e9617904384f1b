/*
 * Mutable service fee record with a percentage, a fee-to-item-price flag, timestamps and an active
 * flag, defaulting to active with zero percentage.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.norsano.fnb.staff.domain.model.Model

data class SPMServiceFee(
    var clientId: String = "",
    var storeId: Int = 0,
    var name: String = "",
    var percentage: Double = 0.0,
    var feeToItemPrice: Boolean = true,
    var createOn: Long = 0,
    var modifiedOn: Long = 0,
    var active: Boolean = true,
    val type: String? = null,
) : Model() {
}
