/*
 * Starts an activity whose class is given as a type argument. The Intent is built by newIntent,
 * the caller's init lambda fills in extras, and the options bundle is passed on Lollipop and
 * newer.
 */
package com.norsano.fnb.staff.core.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * The default requestCode of -1 is negative, so no result reaches onActivityResult. Pass 0 or more
 * to get one.
 */
inline fun <reified T : Any> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()
    // Below Lollipop the options bundle is dropped.
    if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP) {
        startActivityForResult(intent, requestCode, options)
    }else{
        startActivityForResult(intent, requestCode)
    }
}

inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()

    if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP){
        startActivity(intent, options)
    }else{
        startActivity(intent)
    }
}

inline fun <reified T : Any> FragmentActivity.launchActivity(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>(this)
    intent.init()

    if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.LOLLIPOP){
        startActivity(intent, options)
    }else{
        startActivity(intent)
    }
}

/**
 * Because T is reified, the function must be inline; the class object is taken at each call site.
 */
inline fun <reified T : Any> newIntent(context: Context): Intent = Intent(context, T::class.java)
