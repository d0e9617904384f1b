/*
 * Click callback that reports a string value instead of a position.
 */
package com.norsano.fnb.staff.features.utils

import android.view.View

interface OnItemClickString {
    fun onItemClickListener(view: View, value: String)
}
