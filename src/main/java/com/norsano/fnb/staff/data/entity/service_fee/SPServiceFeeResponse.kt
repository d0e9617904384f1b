/*
 * Holds one service fee as Gson parses it from a server response, with each field bound to its
 * snake_case JSON key.
 */
package com.norsano.fnb.staff.data.entity.service_fee

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Since every parameter has a default, keys missing from the JSON keep these values. Unlike the
 * Room entity, percentage is a non-null Double and there is no type field.
 */
data class SPServiceFeeResponse(
    @SerializedName("client_id")
    var clientId: String = "",
    @SerializedName("store_id")
    var storeId: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("percentage")
    var percentage: Double = 0.0,
    @SerializedName("include_fee_to_item_price")
    var feeToItemPrice: Boolean = true,
    @SerializedName("created_on")
    var createOn: Long = 0,
    @SerializedName("modified_on")
    var modifiedOn: Long = 0,
    @SerializedName("active")
    var active: Boolean = true,
): ModelEntity()
