/*
 * Gson model for a page of QR orders read from the "messages" array, plus optional metadata.
 */
package com.norsano.fnb.staff.data.entity.qr_order

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

data class SPQrOrdersResponse(
    @SerializedName("messages") val qrOrders: List<SPQrOrderResponse> = arrayListOf(),
    @SerializedName("metadata") val metaData: SPMetadata? = null
)
