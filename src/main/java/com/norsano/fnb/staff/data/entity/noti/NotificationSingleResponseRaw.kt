/*
 * Wraps a single notification response; an absent message leaves the field null.
 */
package com.norsano.fnb.staff.data.entity.noti

data class NotificationSingleResponseRaw(
    val message: NotificationRaw? = null
)
