/*
 * Wraps a page of debt orders with its metadata; the order list is typed nullable, so callers must
 * handle null as well as an empty list.
 */
package com.norsano.fnb.staff.data.entity.debits

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata
import java.io.Serializable

data class SPOrdersDebitResponse(
        @SerializedName("orders_debt")
        val ordersDebt: List<SPOrderDebit>? = emptyList(),
        @SerializedName("metadata")
        val metadata: SPMetadata = SPMetadata(),

) : Serializable
