/*
 * Builds the log message lazily and passes its text, or "null", to LogUtil.info.
 */
package com.norsano.fnb.staff.core.extensions

import com.norsano.fnb.staff.features.utils.LogUtil

fun SPLogInfo(message: () -> Any?) {
    LogUtil.info(message()?.toString() ?: "null")
}
