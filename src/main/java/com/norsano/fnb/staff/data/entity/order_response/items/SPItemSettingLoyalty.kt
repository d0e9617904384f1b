/*
 * Gson model of a loyalty setting: a money-to-point flag and a conversion value defaulting to
 * 1000.0.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.google.gson.annotations.SerializedName

class SPItemSettingLoyalty(
    @SerializedName("money_to_point_active")
    var isActive : Boolean = false,
    @SerializedName("conversion_value")
    var value : Double ?= 1000.0
)
