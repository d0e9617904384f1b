/*
 * Gson model for one customer's debit entry: client id, first and last name, phone, an optional
 * list of addresses and the total amount owed.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * totalDebit is a BigDecimal, so the owed amount keeps its exact decimal digits instead of binary
 * floating-point rounding.
 */
data class SPCustomerDebit (
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("addresses")
    val addresses: List<SPCustomerAddressResponse>?,
    @SerializedName("first_name")
    val firstName: String? = "",
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("total_debit")
    val totalDebit: BigDecimal = BigDecimal.ZERO,
)
