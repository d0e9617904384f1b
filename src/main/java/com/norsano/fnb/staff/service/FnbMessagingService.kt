/*
 * Receives Firebase Cloud Messaging pushes and shows them as local notifications through
 * NotificationFnb. The message's data map is turned into JSON and parsed by Gson into a
 * NotificationRaw. The stored "language" preference then picks the English or the default subject
 * and content. When Firebase issues a new token, it is saved under "pref_fcm_token" in the
 * "sp_shared_pref" preferences.
 */
package com.norsano.fnb.staff.service

import android.content.SharedPreferences

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.noti.NotificationRaw
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.data.local.pref.AppPrefs.set
import com.norsano.fnb.staff.features.utils.LogHelper
import com.norsano.fnb_admin.service.NotificationFnb

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class FnbMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    var notificationManagerBv = NotificationFnb(this@FnbMessagingService)

    var gson = Gson()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        try {
            LogHelper.error("onMessageReceived")
            // Check if message contains a data payload.
            if (remoteMessage.data.isNotEmpty()) {
                LogHelper.error("Message data payload: " + remoteMessage.data)
            }

            // Check if message contains a notification payload.
            if (remoteMessage.notification != null) {
                LogHelper.error("Message Notification Body: " + remoteMessage.notification!!.body)
            }

            LogHelper.error("Message data payload: " + remoteMessage.notification)
            // The data map is turned into a JSON string so that Gson can fill NotificationRaw's
            // fields from keys with matching names.
            val dataFcm: NotificationRaw =
                gson.fromJson(getJsonFromMap(remoteMessage.data.toMap()).toString(), NotificationRaw::class.java)

            handleNotification(dataFcm)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val preferences = AppPrefs.customPrefs(applicationContext, "sp_shared_pref")
        preferences["pref_fcm_token"] = token
    }

    private fun handleNotification(notify: NotificationRaw) {
        // Assigned from AppPrefs before it is read, so this does not depend on the injected value.
        sharedPreferences = AppPrefs.customPrefs(application, "sp_shared_pref")
        // With no stored language the default is "vi"; only an exact "en" selects subjectEn and
        // contentEn.
        if (sharedPreferences.getString("language", "vi") == "en") {
            // Null action and object_id values are passed on as empty strings.
            notificationManagerBv.customNotification(
                notify.subjectEn,
                notify.contentEn,
                notify.clientId, notify.action ?: "", notify.object_id ?: ""
            )
        } else {
            notificationManagerBv.customNotification(
                notify.subject,
                notify.content,
                notify.clientId, notify.action ?: "", notify.object_id ?: ""
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun addDispose(vararg disposables: Disposable) {
    }
}
