/*
 * Holds customer address fields that Gson serializes under snake_case keys.
 */
package com.norsano.fnb.staff.domain.model.parameter.customer

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson can build an instance with no arguments; fields missing from
 * the JSON stay empty strings, while an explicit null makes a field null.
 */
data class SPParamCustomerAddresses(
    @SerializedName("country_code")
    val countryCode: String? = "",
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("district_code")
    val districtCode: String? = "",
    @SerializedName("province_code")
    val provinceCode: String? = "",
    @SerializedName("client_id")
    val clientId: String? = "",
    @SerializedName("zip_code")
    val zipCode: String? = ""
)
