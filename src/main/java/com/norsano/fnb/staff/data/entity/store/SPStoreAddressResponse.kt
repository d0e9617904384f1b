/*
 * Holds a store address that Gson fills from the JSON keys named in each SerializedName. Each
 * field except createdOn is nullable and defaults to zero or an empty string when built through
 * the constructor. toString builds a single display line from the address, district and province
 * parts.
 */
package com.norsano.fnb.staff.data.entity.store

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPStoreAddressResponse(
        @SerializedName("modified_on")
        val modifiedOn: Long? = 0,
        @SerializedName("country")
        val country: String? = "",
        @SerializedName("country_code")
        val countryCode: String? = "",
        @SerializedName("address")
        val address: String? = "",
        @SerializedName("province")
        val province: String? = "",
        @SerializedName("created_on")
        val createdOn: Long = 0L,
        @SerializedName("district_code")
        val districtCode: String? = "",
        @SerializedName("district")
        val district: String? = "",
        @SerializedName("postal_code")
        val postalCode: Int? = 0,
        @SerializedName("province_code")
        val provinceCode: String? = ""
    ) : ModelEntity() {

    /**
     * Joins address, district and province with ", ", skipping any null or empty part so no
     * separator leads or doubles; country and postal code are left out. For example, address null,
     * district "D1" and province "P2" gives "D1, P2", and all three empty gives "".
     */
    override fun toString(): String {
        var fullAddress = address ?: ""
        if (!district.isNullOrEmpty()) {
            fullAddress =
                if (fullAddress.isEmpty()) {
                    district
                } else {
                    "$fullAddress, $district"
                }
        }
        if (!province.isNullOrEmpty()) {
            fullAddress =
                if (fullAddress.isEmpty()) {
                    province
                } else {
                    "$fullAddress, $province"
                }
        }
        return fullAddress
    }
}
