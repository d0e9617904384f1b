/*
 * Gson request body carrying a message status and a reason, together with the area id, area name
 * and type, all as required non-null strings.
 */
package com.norsano.fnb.staff.data.entity.qr_order

import com.google.gson.annotations.SerializedName

data class SPQrOrderListMessageRequest(
    @SerializedName("message_status")
    val messageStatus: String,

    @SerializedName("reason")
    val reason: String,

    @SerializedName("area_id")
    val areaId: String,

    @SerializedName("area_name")
    val areaName: String,

    @SerializedName("type")
    val type: String
)
