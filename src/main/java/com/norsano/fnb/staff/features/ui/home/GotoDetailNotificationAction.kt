/*
 * Lowers the AppPreferences unread-notification count by one, then posts EventUpdateNotification
 * so subscribers can refresh.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventUpdateNotification
import org.greenrobot.eventbus.EventBus

internal object GotoDetailNotificationAction : Function1<Boolean, Unit> {
    override fun invoke(marked: Boolean) {
        when {
            // The count is never decremented below zero: 3 becomes 2, and 0 or -1 becomes 0.
            AppPreferences.notificationUnReadCount > 0 -> AppPreferences.notificationUnReadCount--
            else -> AppPreferences.notificationUnReadCount = 0
        }
        EventBus.getDefault().post(EventUpdateNotification())
    }
}
