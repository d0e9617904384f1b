/*
 * Gson payload for a loyalty card, read from snake_case JSON keys; the numeric fields, including
 * the money-to-point rate and member count, are plain Ints that default to 0.
 */
package com.norsano.fnb.staff.data.entity.customers

import com.google.gson.annotations.SerializedName

data class LoyaltyCard(
    @SerializedName("client_id") val clientId: String? = "",
    @SerializedName("created_on") val createdOn: Int = 0,
    @SerializedName("minimum_money") val minimumMoney: Int = 0,
    @SerializedName("modified_on") val modifiedOn: Int = 0,
    @SerializedName("money_to_point_rate") val moneyToPointRate: Int = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("total_member") val totalMember: Int = 0
)
