/*
 * Builds and posts the app's push notifications on a high-importance channel, and builds the
 * low-importance notification used while running in the background. customNotification maps the
 * raw action text to a type and attaches it with the ids to a HomeActivity intent. It mirrors the
 * same values into AppPreferences, posts the notification and briefly wakes the screen if it is
 * off. Both public builders assign notificationManager from the system service, and create works
 * only after one of them has run.
 */
package com.norsano.fnb_admin.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.goToNotiCart
import com.norsano.fnb.staff.features.utils.goToNotiOrder
import com.norsano.fnb.staff.features.utils.goToQrOrder
import com.norsano.fnb.staff.service.NotificationDismissedReceiver

import javax.inject.Inject

class NotificationFnb  @Inject constructor(val context: Context) {
    /**
     * Stays null until customNotification or notificationForeground runs; create dereferences it
     * with !!, so calling create first throws.
     */
    var notificationManager: NotificationManager? = null

    fun create(adminChannel: NotificationChannel) {
        notificationManager!!.createNotificationChannel(adminChannel)
    }

    /**
     * Each call overwrites the AppPreferences notification fields, so they describe the most
     * recent notification, not necessarily the one the user taps.
     */
    fun customNotification(header: String?, subTitle: String?, notifyId: String?, action: String, object_id: String) {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val ADMIN_CHANNEL_ID: String = context.getString(R.string.chanel_id)
        val channelName: String = context.getString(R.string.chanel_message)

        // Create the channel for the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val adminChannel: NotificationChannel
            adminChannel =
                NotificationChannel(ADMIN_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager!!.createNotificationChannel(adminChannel)
        }

        // Create the notification
        val intent: Intent
        intent = Intent(context, HomeActivity::class.java).apply {
            // CLEAR_TOP finishes any activities above an existing HomeActivity in the task, so the
            // tap returns to it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Checks run top to bottom and the first match wins: "new_booking_kitchen" gives "kitchen"
        // because that test comes first, and text matching none of them falls back to "cart".
        val acction = when {
            action.contains("kitchen") -> "kitchen"
            action.contains("booking") -> "booking"
            action.goToNotiCart()-> "cart"
            action.goToNotiOrder() -> "order"
            action.goToQrOrder() -> "qr_order"
            else-> "cart"
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(context, ADMIN_CHANNEL_ID)
                .setChannelId(ADMIN_CHANNEL_ID)
                .setContentTitle(header)
                .setContentText(subTitle)
                .setPriority(NotificationManager.IMPORTANCE_MAX)
                .setDefaults(-1)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setSound(defaultSoundUri)
                .setVibrate(longArrayOf(0, 100, 200, 300))
                .setShowWhen(true)
                .setStyle(NotificationCompat.BigTextStyle().bigText(subTitle))
                .setAutoCancel(true)
        notificationBuilder.setSmallIcon(getNotificationIcon(notificationBuilder))
        // The extras carry both the mapped type and the raw action; the keys, including the
        // mixed-case "NOTiFI_TYPE", must be read back with this exact spelling.
        intent.putExtras(
            bundleOf(
                "NOTIFY_ID" to notifyId,
                "NOTiFI_TYPE" to acction,
                "OBJECT_ID" to object_id,
                "SUB_TITLE" to subTitle,
                "ACTION" to action
            )
        )
        AppPreferences.clientIdNotification = notifyId ?: ""
        AppPreferences.typeNotification = acction
        AppPreferences.objectIdNotification = object_id
        AppPreferences.subtitleNotification = subTitle ?: ""
        AppPreferences.actionNotification = action
        Log.d("TAG", "customNotification: ${AppPreferences.clientIdNotification} ")
        // Seconds since the epoch, truncated to Int: 5_000_123 ms gives 5000. Two calls in the
        // same second share this id, so the later notification replaces the earlier one, and
        // FLAG_UPDATE_CURRENT on the same request code replaces its intent extras.
        val notificationId = (System.currentTimeMillis() / 1000).toInt()

        notificationBuilder.setContentIntent(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ) else PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        notificationManager!!.notify(notificationId, notificationBuilder.build())
        // turn on wakelock
        val pm =
            context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Only when the screen is off: the bright lock with ACQUIRE_CAUSES_WAKEUP turns the screen
        // on and the partial lock keeps the CPU running, and both use a 2000 ms timeout so they
        // release themselves.
        if (!pm.isInteractive) {
            var mw =
                pm.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "MH24_SCREENLOCK"
                )
            mw.acquire(2000)

            // Reassigning mw does not release the first lock; its own timeout does.
            mw = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "MH24_SCREENLOCK"
            )
            mw.acquire(2000)
        }
    }

    /**
     * Returns the notification without posting it, so the caller must hand it to the system
     * itself; its channel uses low importance and shows no badge.
     */
    fun notificationForeground(): Notification {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val ADMIN_CHANNEL_ID: String = "Running Background"
        val channelName: String = "Running Background"
        // Create the channel for the notification
        val adminChannel: NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            adminChannel =
                NotificationChannel(
                    ADMIN_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_LOW
                )
            adminChannel.setShowBadge(false)
            notificationManager!!.createNotificationChannel(adminChannel)
        }
        // Create the notification
        return NotificationCompat.Builder(context, ADMIN_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setChannelId(ADMIN_CHANNEL_ID)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setDefaults(-1)
            .setContentTitle(SPApplication.instance.getString(R.string.app_name))
            .setContentText(SPApplication.instance.getString(R.string.app_name))
            .build()
    }

    private fun createOnDismissedIntent(
        context: Context,
        notificationId: Int,
        notifyId: String?
    ): PendingIntent {
        val intent = Intent(context, NotificationDismissedReceiver::class.java)
        val extra = Bundle()
        extra.putString("NOTIFY_ID", notifyId)
        intent.putExtras(extra)
        return PendingIntent.getBroadcast(context, notificationId, intent, 0)
    }

    /**
     * Sets the builder's accent color as a side effect on API 21 and later, then returns the same
     * drawable on every version.
     */
    private fun getNotificationIcon(notificationBuilder: NotificationCompat.Builder): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.color = ContextCompat.getColor(context, R.color.sp_color_blue)
        }
        return R.drawable.ic_laucher
    }
}
