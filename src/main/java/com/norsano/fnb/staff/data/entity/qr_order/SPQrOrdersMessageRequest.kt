/*
 * Gson request body that wraps a QR order list message under the JSON key "message".
 */
package com.norsano.fnb.staff.data.entity.qr_order

import com.google.gson.annotations.SerializedName

data class SPQrOrdersMessageRequest(
    @SerializedName("message")
    val messages: SPQrOrderListMessageRequest
)
