/*
 * Wraps a debt payment so it serializes under a top-level debt key.
 */
package com.norsano.fnb.staff.domain.model.parameter.customer

import com.google.gson.annotations.SerializedName

data class SPParamCustomerOrderDebt(
    @SerializedName("debt")
    val debt: SPParamCustomerOrderDebtModel
)
