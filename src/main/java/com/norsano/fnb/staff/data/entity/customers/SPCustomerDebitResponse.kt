/*
 * Gson model of a debit list response: the customer_debts array of SPCustomerDebit entries
 * together with an SPMetadata object.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPCustomerDebitResponse(
    @SerializedName("customer_debts")
    val customerDebts: List<SPCustomerDebit>? = emptyList(),
    @SerializedName("metadata")
    val metadata: SPMetadata
)
