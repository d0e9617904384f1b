/*
 * Gson shape of a QR order as it arrives from the network. It matches SPQrOrderEntity, except that
 * table comes as a nested object rather than a JSON string.
 */
package com.norsano.fnb.staff.data.entity.qr_order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPQrOrderResponse(
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("created_on")
    val createdOn: Long? = null,
    @SerializedName("message_status")
    val messageStatus: String? = null,
    @SerializedName("table")
    val table: SPTableQrOrderResponse? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null
) : ModelEntity()
