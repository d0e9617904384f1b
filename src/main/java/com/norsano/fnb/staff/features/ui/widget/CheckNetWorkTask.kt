/*
 * Checks on a background thread whether the server chosen by AppPreferences.modeConnect answers
 * with HTTP 200. It then passes the Boolean result to onSuccess from onPostExecute, which runs on
 * the main thread.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.os.AsyncTask
import android.util.Log
import com.norsano.fnb.staff.features.utils.AppPreferences
import java.net.HttpURLConnection
import java.net.URL

class CheckNetWorkTask(private val onSuccess: (Boolean) -> Unit) :
        AsyncTask<Void, Void, Boolean>() {
    override fun doInBackground(vararg params: Void?): Boolean {
        return try {
            // The mode "fnb2" picks the second host, and any other mode picks the main one.
            val url = URL(
                if (AppPreferences.modeConnect == "fnb2") "https://second.pos.example"
                else "https://main.pos.example"
            )
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                // Connect and read each allow 30 s, so an unresponsive host can take about a
                // minute to yield false.
                connection.setConnectTimeout(30000)
                connection.setReadTimeout(30000)
                connection.connect()
                if (connection.responseCode == 200) {
                    return true
                } else {
                    false
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.e("NONAME", "Exception")
            e.printStackTrace()
            return false
        }
    }

    override fun onPostExecute(feed: Boolean) {
        onSuccess(feed)
    }

}
