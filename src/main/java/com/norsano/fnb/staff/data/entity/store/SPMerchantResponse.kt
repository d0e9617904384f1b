/*
 * Gson model of a merchant owner's record. SPMerchantResponseMapper turns it into the domain
 * SPMMerchant and swaps nulls for zero or empty strings.
 */
package com.norsano.fnb.staff.data.entity.store

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * numberOfMerchant and isSelected have no SerializedName, so Gson matches them by field name. The
 * mapper copies neither.
 */
data class SPMerchantResponse(
    @SerializedName("server_id")
    val serverId: Int? = 0,

    @SerializedName("modified_on")
    val modifiedOn: Long?= 0L,

    @SerializedName("created_on")
    val createdOn: Long = 0L,

    @SerializedName("owner_phone")
    val phone: String? = "",

    @SerializedName("owner_last_name")
    val lastName: String? = "",

    @SerializedName("owner_first_name")
    val firstName: String? = "",

    @SerializedName("email")
    val email: String? = "",

    var numberOfMerchant: Int? = 0,

    var isSelected: Boolean = false
): ModelEntity()
