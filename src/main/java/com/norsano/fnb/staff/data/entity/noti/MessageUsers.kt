/*
 * Gson model pairing a user id with whether that user marked the message read.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName

data class MessageUsers(
    @SerializedName("mark_read")
    val mark_read: Boolean?,
    @SerializedName("user_id")
    val user_id: String?
)
