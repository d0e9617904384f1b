/*
 * Works the same way as LogHelper but is a separate object with its own isDebug and tag, so
 * calling init on one does not enable the other.
 */
package com.norsano.fnb.staff.features.utils

import android.util.Log

object LogUtil {
    /**
     * Defaults to false, so every method below writes nothing until init(true) is called.
     */
    var isDebug = false
    /**
     * Used by each overload that takes no tag.
     */
    var tag = "LogUtil"

    fun init(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    fun v(tag: String, msg: String) {
        if (isDebug)
            Log.v(tag, msg)
    }

    fun v(msg: String) {
        if (isDebug)
            Log.v(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (isDebug)
            Log.d(tag, msg)
    }

    fun debug(msg: String) {
        if (isDebug)
            Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (isDebug)
            Log.i(tag, msg)
    }

    fun info(msg: String) {
        if (isDebug)
            Log.i(tag, msg)
    }

    fun warning(tag: String, msg: String) {
        if (isDebug)
            Log.w(tag, msg)
    }

    fun warning(msg: String) {
        if (isDebug)
            Log.w(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (isDebug)
            Log.e(tag, msg)
    }

    fun error(msg: String) {
        if (isDebug)
            Log.e(tag, msg)
    }
}
