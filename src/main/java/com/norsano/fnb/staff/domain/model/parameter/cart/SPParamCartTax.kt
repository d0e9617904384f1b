/*
 * Tax or fee line sent with a cart, serialized by Gson with snake_case keys for multi-word fields.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every field but type defaults to a non-null value, so a bare instance is an active tax of zero
 * percent that is included in the bill and shown in the order.
 */
data class SPParamCartTax(
    var active: Boolean = true,
    var address: String = "",
    @SerializedName("branch_name")
    var branchName: String = "",
    @SerializedName("company_name")
    var companyName: String = "",
    @SerializedName("include_tax_to_bill")
    var includeTaxToBill: Boolean = true,
    var name: String = "",
    var percentage: Double = 0.0,
    @SerializedName("registration_number")
    var registrationNumber: String = "",
    @SerializedName("show_in_order")
    var showInOrder: Boolean = true,
    @SerializedName("tax_number")
    var taxNumber: String = "",
    @SerializedName("taxed_value")
    var taxedValue: Double = 0.0,
    val type: String? = null
) : ModelEntity()
