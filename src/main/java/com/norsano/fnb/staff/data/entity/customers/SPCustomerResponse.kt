/*
 * Holds one customer record as it arrives in JSON. Gson's SerializedName binds each property to
 * its snake_case key. SPCustomerResponseMapper turns the record into the domain
 * SPMCustomerWithAddress. Money fields are BigDecimal, and the birthday, createdOn and modifiedOn
 * fields are Long values.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. The mapper still
 * applies fallbacks to the nullable fields: a null firstName becomes an empty string, and a null
 * address list becomes an empty list. The property address is read from the JSON key addresses,
 * and tags becomes the domain field tag.
 */
data class SPCustomerResponse constructor(
    @SerializedName("total_spent") val totalSpent: BigDecimal = BigDecimal.ZERO,
    @SerializedName("birthday") val birthday: Long? = null,
    @SerializedName("modified_on") val modifiedOn: Long? = 0L,
    @SerializedName("note") val note: String? = "",
    @SerializedName("last_order_name") val lastOrderName: String? = null,
    @SerializedName("last_order_id") val lastOrderId: String? = null,
    @SerializedName("order_count") val orderCount: Int = 0,
    @SerializedName("sex") val sex: String = "",
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("tags") val tags: String? = null,
    @SerializedName("tag_aliases") val tagAliases: String? = null,
    @SerializedName("phone") val phone: String = "",
    @SerializedName("accepts_marketing") val acceptsMarketing: Boolean = false,
    @SerializedName("created_on") val createdOn: Long = 0L,
    @SerializedName("default_address_id") val defaultAddressId: String? = null,
    @SerializedName("state") val state: String = "",
    @SerializedName("first_name") val firstName: String? = "",
    @SerializedName("email") val email: String? = "",
    @SerializedName("addresses") val address: List<SPCustomerAddressResponse>? = emptyList(),
    @SerializedName("collection_ids") val collectionIds: List<String>? = null,
    @SerializedName("loyalty_card") val loyaltyCard: LoyaltyCard? = null,
    @SerializedName("loyalty_point") val loyaltyPoint: Int? = 0,
    @SerializedName("member_code") val memberCode: String? = "",
    @SerializedName("total_debit") val totalDebit: BigDecimal? = BigDecimal.ZERO,
): ModelEntity()
