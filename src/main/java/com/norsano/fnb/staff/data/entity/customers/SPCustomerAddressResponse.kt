/*
 * Holds one address as parsed by Gson from a server reply, with most text fields nullable because
 * they may be absent or null in the JSON. Its toString joins the non-empty parts into one
 * comma-separated line for display.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The creation time is read from the JSON key "create_on", not "created_on" as in the stored row.
 */
data class SPCustomerAddressResponse(
    @SerializedName("modified_on")
    val modifiedOn: Long? = null,
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("country_code")
    val countryCode: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("province")
    val province: String? = "",
    @SerializedName("district_code")
    val districtCode: String? = "",
    @SerializedName("district")
    val district: String? = "",
    @SerializedName("create_on")
    val createOn: Long = 0,
    @SerializedName("province_code")
    val provinceCode: String? = "",
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("zip_code")
    val zipCode: String? = null,
    @SerializedName("ward")
    val ward: String? = "",
): ModelEntity() {
    override fun toString(): String {
        // Each optional part carries its own leading ", " so a null or empty part adds nothing.
        val showProvince = if (province.isNullOrEmpty()) "" else ", ${province}"
        val showDistrict = if (district.isNullOrEmpty()) "" else ", ${district}"
        val showWard = if (ward.isNullOrEmpty()) "" else ", ${ward}"

        // Parts run from most to least specific. Example: address "12 Main", ward null, district
        // "D1", province "P" gives "12 Main, D1, P"; with an empty address the raw ", D1, P" loses
        // its leading ", " and becomes "D1, P".
        return ("${address.orEmpty()}${showWard}${showDistrict}${showProvince}").trim().removePrefix(", ").trim()
    }
}
