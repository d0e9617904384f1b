/*
 * Holds one booked area and table pair from JSON, keyed in snake_case; missing keys leave empty
 * strings, since every field has a default.
 */
package com.norsano.fnb.staff.data.entity.booking.response

import com.google.gson.annotations.SerializedName

data class SPBookingTableResponse(
    @SerializedName("area_id")
    val areaId: String = "",
    @SerializedName("area_name")
    val areaName: String = "",
    @SerializedName("table_id")
    val tableId: String = "",
    @SerializedName("table_name")
    val tableName: String = ""
)
