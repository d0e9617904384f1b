/*
 * Holds one store tax or fee setting and renders its label; isIncludeFee only mirrors
 * includeTaxToBill, so the two never disagree.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.utils.FormatUtil

data class SPMTaxFee(
    var active: Boolean = true,
    var clientId: String = "",
    var storeId: Int = 0,
    var name: String? = "",
    var percentage: Double = 0.0,
    var includeTaxToBill: Boolean = false,
    var createOn: Long = 0,
    var modifiedOn: Long = 0,
    var type: String? = null
) : Model() {
    val isIncludeFee: Boolean
        get() = includeTaxToBill

    /**
     * Appends the percentage, formatted by FormatUtil.formatDouble, in parentheses after the name.
     */
    fun getTaxNameDisplay(): String {
        return name + " (" + FormatUtil.formatDouble(percentage) + "%)"
    }
}
