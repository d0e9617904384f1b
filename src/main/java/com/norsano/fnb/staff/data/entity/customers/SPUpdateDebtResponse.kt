/*
 * Wraps the debt update payload in a mutable, nullable debt field.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName

data class SPUpdateDebtResponse(
    @SerializedName("debt")
    var debt: SPUpdateCustomerOrderDebtResponse? = null
)
