/*
 * Gson response holding a customers list, empty by default.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName

data class SPPackCustomersResponse(
    @SerializedName("customers")
    val customers: List<SPCustomerResponse> = listOf()
)
