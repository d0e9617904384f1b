/*
 * Measures elapsed time per tag: startRecord stores the current time in a shared map, and v logs
 * the milliseconds since then under PerfLog, or logs nothing for unstarted tags.
 */
package com.norsano.fnb.staff.features.utils

import android.util.Log
import java.util.HashMap

class SPLogger {
    companion object {
        const val DEBUG = true
        const val CHANGE_CATEGORY = "change category"
        var LIST_LOG = HashMap<String, Long>()
        fun startRecord(tag: String) {
            LIST_LOG[tag] = System.currentTimeMillis()
        }

        fun v(tag: String, message: String = "") {
            if (LIST_LOG[tag] != null) {
                Log.v("PerfLog", tag + " " + message + " " + (System.currentTimeMillis() - LIST_LOG[tag]!!))
            }
        }
    }
}
