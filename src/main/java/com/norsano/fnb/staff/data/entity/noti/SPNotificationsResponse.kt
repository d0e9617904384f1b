/*
 * Groups decoded notification messages with the SPMetadata and MessageAdditionalData objects from
 * the same reply.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.SPMetadata

/**
 * Every parameter has a default, so a key absent from the JSON keeps its default value.
 */
data class SPNotificationsResponse(

    @SerializedName("messages")
    val notifications: List<SPNotificationResponse> = emptyList(),

    @SerializedName("metadata")
    val metaData: SPMetadata? = null,

    @SerializedName("message_additional_data")
    val notificationUnRead: MessageAdditionalData? = null
)
