/*
 * Gives the display width or height in pixels from the context's resources, or the system
 * resources when the context is null.
 */
package com.norsano.fnb.staff.features.utils

import android.content.Context
import android.content.res.Resources

object UIHelper {
    fun getScreenWidth(context: Context?): Int = (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    fun getScreenHeight(context: Context?): Int = (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
}
