/*
 * Forwards every broadcast it receives to the application's network check and ignores the context
 * and intent passed in.
 */
package com.norsano.fnb.staff.data.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norsano.fnb.staff.SPApplication

class ConnectivityReceiver : BroadcastReceiver() {

    companion object {
        /**
         * This is the action string of the connectivity-change broadcast.
         */
        const val FILTER_INTERNET = "android.net.conn.CONNECTIVITY_CHANGE"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        SPApplication.instance.checkNetWorkChanged()
    }

}
