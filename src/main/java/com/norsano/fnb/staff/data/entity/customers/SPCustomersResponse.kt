/*
 * Gson shape of a customer list reply, read from the JSON keys metadata and customers; each falls
 * back to an empty default.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPCustomersResponse(

		@SerializedName("metadata")
	val metaData: SPMetadata = SPMetadata(),

		@SerializedName("customers")
	val customers: List<SPCustomerResponse> = listOf()
)
