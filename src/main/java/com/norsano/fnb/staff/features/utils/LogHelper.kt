/*
 * Gates every Android log call behind a shared isDebug flag, so nothing is written until
 * init(true) runs. Each level has an overload that takes an explicit tag and one that uses the
 * default tag. A nested object holds Firebase topic names.
 */
package com.norsano.fnb.staff.features.utils

import android.util.Log

object LogHelper {
    /**
     * Starts false, so calls made before init are dropped silently.
     */
    var isDebug = false
    /**
     * Default tag for the single-argument overloads; changing it affects all later calls.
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

    object TopicFirebase{
        /**
         * The lazy delegates wrap fixed literals, so each value never changes.
         */
        val ANDROID_DEV: String by lazy { "android-admin-dev" }
        val ANDROID_LIVE: String by lazy { "android-admin-live" }
    }
}
