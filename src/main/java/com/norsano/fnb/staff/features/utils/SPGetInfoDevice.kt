package com.norsano.fnb.staff.features.utils

import android.content.Context

/**
 * The device as the server knows it: its Android id, name and OS version (see DeviceHelper).
 */
object SPGetInfoDevice {
    fun getDeviceId(context: Context): String = DeviceHelper.deviceId(context)

    val deviceName: String
        get() = DeviceHelper.deviceName()

    val osVersion: String
        get() = DeviceHelper.osVersion()

    @JvmName("deviceNameValue")
    fun getDeviceName(): String = deviceName

    @JvmName("osVersionValue")
    fun getOsVersion(): String = osVersion
}
