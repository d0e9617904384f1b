/*
 * Holds a store's location fields, with empty or zero defaults, and renders a one-line display
 * string from the address, district and province only.
 */
package com.norsano.fnb.staff.domain.model.store

import com.norsano.fnb.staff.domain.model.Model

data class SPMStoreAddress(
        val modifiedOn: Long = 0L,
        val country: String = "",
        val countryCode: String = "",
        val address: String = "",
        val province: String = "",
        val createdOn: Long = 0L,
        val districtCode: String = "",
        val district: String = "",
        val postalCode: Int = 0,
        val provinceCode: String = ""
) : Model() {
        override fun toString(): String {
                var result = ""
                // Returns "" only when all three parts are empty; otherwise district and province
                // are both always written, so district "D" with empty address and province gives
                // "D, ".
                if ("$address$district$province".isNotEmpty()) {
                        if (address.isNotEmpty()) {
                                result += "$address, "
                        }
                        result += "$district, $province"
                }

                return result
        }
}
