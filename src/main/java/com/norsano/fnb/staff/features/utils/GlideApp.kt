package com.norsano.fnb.staff.features.utils

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point for image loads (what Glide's generated GlideApp gives; no AppGlideModule here).
 */
object GlideApp {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
