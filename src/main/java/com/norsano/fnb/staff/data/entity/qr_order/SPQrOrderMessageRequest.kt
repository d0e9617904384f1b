/*
 * Outer request body that wraps the status and reason detail under a message key.
 */
package com.norsano.fnb.staff.data.entity.qr_order

import com.google.gson.annotations.SerializedName

data class SPQrOrderMessageRequest(
    @SerializedName("message")
    val message: SPDetailQrOrderMessageRequest
)
