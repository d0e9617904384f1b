/*
 * Names the area and table of a booking under snake_case JSON keys, and every field defaults to an
 * empty string.
 */
package com.norsano.fnb.staff.data.entity.booking.request

import com.google.gson.annotations.SerializedName

data class SPParamBookingTable(
    @SerializedName("area_id")
    val areaId: String = "",
    @SerializedName("area_name")
    val areaName: String = "",
    @SerializedName("table_id")
    val tableId: String = "",
    @SerializedName("table_name")
    val tableName: String = ""
)
