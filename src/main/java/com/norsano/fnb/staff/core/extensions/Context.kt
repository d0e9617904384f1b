package com.norsano.fnb.staff.core.extensions

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * A null context (e.g. a fragment's activity after detach) shows nothing.
 */
fun Context?.toast(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    this?.let { Toast.makeText(it, id, duration).show() }
}

fun Context?.toast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    this?.let { Toast.makeText(it, text, duration).show() }
}
