package com.norsano.fnb.staff.core.exception

import android.content.Context
import android.util.Log
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.features.utils.writeFileError

/**
 * Uncaught-exception handler of the process: the crash, with its thread and stack trace, goes to
 * logcat and to the app's error file (the one the "file_error" export uploads); then the handler
 * that was set before (Sentry's, then the platform's) gets it and ends the process.
 */
class UCEHandler private constructor() : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val trace = Log.getStackTraceString(throwable)
            Log.e("UCEHandler", "Crash in ${thread.name}: $trace")
            writeFileError("CRASH " + clientTime.formatTime(true) + " [" + thread.name + "] " + trace)
        } catch (ignored: Throwable) {
        }
        previous?.uncaughtException(thread, throwable)
    }

    class Builder(context: Context) {
        /** Installs the handler for every thread of the process. */
        fun build(): UCEHandler = UCEHandler().also { Thread.setDefaultUncaughtExceptionHandler(it) }
    }
}
