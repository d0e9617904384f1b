/*
 * Holds the customer fields sent as a request parameter. Gson's SerializedName binds each property
 * to a snake_case JSON key, so renaming a Kotlin property leaves the wire name unchanged.
 * Addresses nest as SPParamCustomerAddresses entries, and the loyalty card reuses the LoyaltyCard
 * entity type.
 */
package com.norsano.fnb.staff.domain.model.parameter.customer

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.customers.LoyaltyCard

/**
 * Built with no arguments, it gives an empty customer whose state is enable. clientId, loyaltyCard
 * and memberCode default to null, while note, sex, lastName and email default to empty strings.
 */
data class SPParamCustomerModel(
    @SerializedName("birthday")
    val birthday: Long? = 0,
    @SerializedName("total_spent")
    val totalSpent: Int = 0,
    @SerializedName("note")
    val note: String? = "",
    @SerializedName("addresses")
    val addresses: List<SPParamCustomerAddresses> = listOf(),
    @SerializedName("last_order_name")
    val lastOrderName: String = "",
    @SerializedName("last_order_id")
    val lastOrderId: String = "",
    @SerializedName("order_count")
    val orderCount: Int = 0,
    @SerializedName("sex")
    val sex: String? = "",
    @SerializedName("last_name")
    val lastName: String? = "",
    @SerializedName("client_id")
    val clientId: String? = null,
    @SerializedName("tags")
    val tags: String = "",
    @SerializedName("accepts_marketing")
    val acceptsMarketing: Boolean = false,
    @SerializedName("phone")
    val phone: String = "",
    @SerializedName("default_address_id")
    val defaultAddressId: Int = 0,
    @SerializedName("state")
    val state: String = "enable",
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("loyalty_card")
    val loyaltyCard: LoyaltyCard? = null,
    @SerializedName("loyalty_point")
    val loyaltyPoint: Int? = 0,
    @SerializedName("member_code")
    val memberCode: String? = null
)
