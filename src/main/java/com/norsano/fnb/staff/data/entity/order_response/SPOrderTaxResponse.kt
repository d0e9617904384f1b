/*
 * Gson-bound tax entry of an order response, with snake_case JSON keys mapped through
 * SerializedName and a default on every field.
 */
package com.norsano.fnb.staff.data.entity.order_response

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Since every parameter has a default, missing keys keep these values; a JSON null can still
 * replace the nullable fields, which the mapper turns back into empty strings.
 */
data class SPOrderTaxResponse(
    var address: String? = "",
    @SerializedName("branch_name")
    var branchName: String? = "",
    @SerializedName("company_name")
    var companyName: String? = "",
    @SerializedName("include_tax_to_bill")
    var includeTaxToBill: Boolean = true,
    var name: String = "",
    var percentage: Double = 0.0,
    @SerializedName("registration_number")
    var registrationNumber: String? = "",
    @SerializedName("show_in_order")
    var showInOrder: Boolean = true,
    @SerializedName("tax_number")
    var taxNumber: String? = "",
    @SerializedName("taxed_value")
    var taxedValue: Double? = 0.0,
    var type: String? = null
): ModelEntity()
