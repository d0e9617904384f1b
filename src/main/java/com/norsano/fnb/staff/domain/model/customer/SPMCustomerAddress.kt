/*
 * Holds one customer's address record, with every field immutable except the deletion flag, and
 * renders it as one comma-joined line of street address, district and province.
 */
package com.norsano.fnb.staff.domain.model.customer

import com.norsano.fnb.staff.domain.model.Model

data class SPMCustomerAddress(
    val clientId: String = "",
    val customerId: String = "",
    val country: String = "",
    val countryCode: String = "",
    val zipCode: String = "",
    val province: String = "",
    val provinceCode: String = "",
    val district: String = "",
    val districtCode: String = "",
    val address: String = "",
    val createdOn: Long = 0,
    val modifiedOn: Long = 0,
    val dirty: Int = 0,
    var isDeleted: Boolean = false,
    val ward: String = ""
) : Model() {
    override fun toString(): String {
        // Separators are added only to non-empty parts, so address "12 Le Loi", district "D1" and
        // province "" give "12 Le Loi, D1".
        val mProvince = if (province.isNotEmpty()) ", $province" else province
        val mDistrict = if (district.isNotEmpty()) ", $district" else district
        return "$address$mDistrict$mProvince".trim()
    }
}
