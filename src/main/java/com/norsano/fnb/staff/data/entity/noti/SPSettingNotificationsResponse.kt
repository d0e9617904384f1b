/*
 * Wraps the single device record that arrives under the JSON key "device".
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName

class SPSettingNotificationsResponse(
    @SerializedName("device")
    val device: SPSettingNotificationResponse,
)
