/*
 * Wraps Firebase Remote Config. requestFirebaseConfig applies the fetch settings and bundled
 * defaults, then fetches and activates, and calls its callback only on success. The string
 * constants are parameter keys for reading values after activation.
 */
package com.norsano.fnb.staff.features.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.norsano.fnb.staff.R

object RemoteConfigUtil {
    /**
     * Minimum fetch interval: within 600 seconds of the last fetch, fetchAndActivate serves cached
     * values instead of contacting the server.
     */
    const val CONFIG_EXPIRE_SECOND = 600L // 10 minutes
    const val CONTENT = "content"
    const val CONTENT_DEBUG = "content_debug"
    const val STORE_ID_HAIXOM = "store_id_haixom"
    const val VERSION_ANDROID = "version_android"
    const val VERSION_ANDROID_TEST = "version_android_test"
    const val SHOW_UPDATE = "show_content_update"
    const val NOTE_FIRST = "content_1"
    const val NOTE_SECOND = "content_2"
    const val NOTE_SECOND_TEST = "content_2_test"
    const val HEADER = "header"
    const val FOOTER = "footer"
    const val ACCEPT_CANCEL = "accept_cancel"
    const val LABEL_FIRST = "label_1"
    const val LABEL_SECOND = "label_2"

    /**
     * time is the fetch timeout in seconds.
     */
    fun requestFirebaseConfig(time: Long, onCompleted: () -> Unit) {
        val mRemoteFirebaseConfig = FirebaseRemoteConfig.getInstance()
        val configSettings =
            FirebaseRemoteConfigSettings.Builder().setFetchTimeoutInSeconds(time).setMinimumFetchIntervalInSeconds(
                CONFIG_EXPIRE_SECOND
            ).build()
        mRemoteFirebaseConfig.setConfigSettingsAsync(configSettings)
        mRemoteFirebaseConfig.setDefaultsAsync(R.xml.remote_config_default)
        mRemoteFirebaseConfig.fetchAndActivate().addOnCompleteListener {
             // On failure onCompleted is never invoked, so callers get no signal, and reads fall
             // back to the defaults or the last activated values.
             if(it.isSuccessful) onCompleted()
        }
    }

}
