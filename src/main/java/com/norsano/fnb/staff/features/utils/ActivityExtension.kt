/*
 * Extension functions that start activities from an Activity, Fragment or Service by building an
 * explicit Intent for the given class, sometimes copying a Bundle into the extras or setting task
 * flags. One function reports whether a connected network is active.
 */
package com.norsano.fnb.staff.features.utils

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.fragment.app.Fragment

fun Activity.startActivity(clazz: Class<*>) {
    val intent = Intent(this, clazz)
    startActivity(intent)
}

fun Fragment.startActivity(clazz: Class<*>) {
    val intent = Intent(this.context, clazz)
    startActivity(intent)
}

/**
 * putExtras copies each entry of the bundle into the intent, so the target reads them back as
 * ordinary intent extras.
 */
fun Fragment.startActivity(clazz: Class<*>, bundle: Bundle) {
    val intent = Intent(this.context, clazz)
    intent.putExtras(bundle)
    startActivity(intent)
}


fun Activity.startActivity(clazz: Class<*>, bundle: Bundle) {
    val intent = Intent(this, clazz)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Activity.startActivityForResult(clazz: Class<*>, requestCode: Int) {
    val intent = Intent(this, clazz)
    startActivityForResult(intent, requestCode)
}

fun Activity.startActivityForResult(clazz: Class<*>, requestCode: Int, bundle: Bundle) {
    val intent = Intent(this, clazz)
    intent.putExtras(bundle)
    startActivityForResult(intent, requestCode)
}

fun Activity.startActivityNewTask(clazz: Class<*>) {
    val intent = Intent(this, clazz)
    // Together these flags make the target the root of a fresh task and finish the activities
    // already in it, so Back does not return to the caller.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

/**
 * Returns true only when the service, the active network and its connected state are all present;
 * any null along the chain makes the comparison with true fail and gives false.
 */
fun Activity.isConnectedInternet(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val networkInfo = connectivityManager?.activeNetworkInfo
    return networkInfo?.isConnected == true
}

fun Service.startActivity(clazz: Class<*>, bundle: Bundle) {
    val intent = Intent(this, clazz)
    // A Service is not an Activity context, so the new-task flag is needed for startActivity to
    // launch an activity from here.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Service.startActivity(clazz: Class<*>) {
    val intent = Intent(this, clazz)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
