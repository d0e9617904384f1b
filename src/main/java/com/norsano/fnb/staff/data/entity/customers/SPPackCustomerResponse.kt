/*
 * Gson shape of a reply holding one customer under the JSON key customer.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName

data class SPPackCustomerResponse(

		@SerializedName("customer")
	val customer: SPCustomerResponse
)
