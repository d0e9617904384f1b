package com.norsano.fnb.staff.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norsano.fnb.staff.features.utils.AppPreferences

/**
 * Called when a notification posted by NotificationFnb is swiped away. NotificationFnb keeps the
 * latest notification in AppPreferences so the next start opens it; a dismissed one is forgotten.
 */
class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notifyId = intent.extras?.getString("NOTIFY_ID") ?: return
        if (AppPreferences.clientIdNotification != notifyId) return
        AppPreferences.clientIdNotification = ""
        AppPreferences.typeNotification = ""
        AppPreferences.objectIdNotification = ""
        AppPreferences.subtitleNotification = ""
        AppPreferences.actionNotification = ""
    }
}
