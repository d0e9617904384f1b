/*
 * Gson request body holding a message status and a reason, sent nested under the message key of
 * SPQrOrderMessageRequest.
 */
package com.norsano.fnb.staff.data.entity.qr_order

import com.google.gson.annotations.SerializedName

data class SPDetailQrOrderMessageRequest(
    @SerializedName("message_status")
    val messageStatus : String,

    @SerializedName("reason")
    val reason : String
)
