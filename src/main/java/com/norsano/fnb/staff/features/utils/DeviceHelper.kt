/*
 * Reads identifying details of the device: the secure Android ID, a manufacturer/device/model
 * string, and the OS release name.
 */
package com.norsano.fnb.staff.features.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceHelper {

    fun deviceId(context: Context): String {
        return try {
            // If the lookup throws, a fixed placeholder text is returned instead.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            "device not found id"
        }
    }

    fun deviceName(): String =
        Build.MANUFACTURER + "/" + Build.DEVICE + "/" + Build.MODEL

    fun osVersion(): String = Build.VERSION.RELEASE
}
