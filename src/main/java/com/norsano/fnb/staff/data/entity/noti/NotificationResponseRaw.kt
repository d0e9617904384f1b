/*
 * Wraps a page of notifications: required metadata plus a nullable message list.
 */
package com.norsano.fnb.staff.data.entity.noti

data class NotificationResponseRaw(
    val metadata: MetadataResponseRaw,
    val messages: List<NotificationRaw>? = null
)
