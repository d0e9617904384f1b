/*
 * Holds one tax line as a request parameter. Gson writes the fields with a SerializedName under
 * those snake_case keys and the rest under their own names.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every property has a default, so a no-argument instance has an empty name and number, zero
 * amounts and a null type.
 */
data class SPParamOrderTax(
        @SerializedName("include_tax_to_bill")
        var includeTaxToBill: Boolean = true,
        var name: String = "",
        var percentage: Double = 0.0,
        @SerializedName("show_in_order")
        var showInOrder: Boolean = true,
        @SerializedName("tax_number")
        var taxNumber: String = "",
        @SerializedName("taxed_value")
        var taxedValue: Double = 0.0,
        var type: String? = null
) : ModelEntity()
