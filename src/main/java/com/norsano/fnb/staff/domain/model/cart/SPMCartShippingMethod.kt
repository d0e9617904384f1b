/*
 * Holds one store shipping method: ids, partner fee type and value, status flags, nested settings
 * and timestamps, all mutable with defaults so it builds with no arguments.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethodSetting

data class SPMCartShippingMethod(
        var clientId: String = "",
        var storeId: Int = 0,
        var partnerFeeType: String = "",
        var partnerFeeValue: Double = 0.0,
        var type: String = "",
        var active: Boolean = true,
        var name: String = "",
        var status: Int = 1,
        var primaryMethod: Boolean = true,
        var shippingMethodSettings: List<SPMShippingMethodSetting> = emptyList(),
        var createOn: Long = 0,
        var modifiedOn: Long = 0
) : Model() {
    /**
     * Exact, case-sensitive comparison of type with the AHAMOVE constant; other fields play no
     * part.
     */
    fun isAhamove(): Boolean {
        return type == Constant.ShippingType.AHAMOVE
    }
}
