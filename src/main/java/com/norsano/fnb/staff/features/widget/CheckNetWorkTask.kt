/*
 * Checks, off the main thread, whether one of two fixed HTTPS hosts answers with HTTP 200,
 * choosing the host from AppPreferences.modeConnect. doInBackground opens one connection, reads
 * its status and closes it, and onPostExecute then passes the resulting Boolean to the onSuccess
 * callback on the UI thread.
 */
package com.norsano.fnb.staff.features.widget

import android.os.AsyncTask
import android.util.Log
import com.norsano.fnb.staff.features.utils.AppPreferences
import java.net.HttpURLConnection
import java.net.URL

class CheckNetWorkTask(
    private val onSuccess: (Boolean) -> Unit
) : AsyncTask<Void, Void, Boolean>() {

    override fun doInBackground(vararg params: Void?): Boolean {
        var responseCode = 0
        // Stays false unless a 200 status is read, so other status codes, timeouts and any
        // exception all report false.
        var connected = false
        try {
            // Only the exact string "fnb2" selects the second host; any other value takes the else
            // branch.
            if (AppPreferences.modeConnect=="fnb2"){
                val url = URL("https://server2.example")
                val urlc = url.openConnection() as HttpURLConnection
                // This limits the connect step and each read to 30 s.
                urlc.connectTimeout = 30 * 1000
                urlc.readTimeout = 30 * 1000
                try {
                    urlc.connect()
                    responseCode = urlc.responseCode
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        connected = true
                    }
                } finally {
                    // Runs even when reading the status throws, so the connection is released
                    // before the outer catch logs.
                    urlc.disconnect()
                }
            }else{
                val url = URL("https://server.example")
                val urlc = url.openConnection() as HttpURLConnection
                urlc.connectTimeout = 30 * 1000
                urlc.readTimeout = 30 * 1000
                try {
                    urlc.connect()
                    responseCode = urlc.responseCode
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        connected = true
                    }
                } finally {
                    urlc.disconnect()
                }
            }
        } catch (e: Exception) {
            Log.e("NONAME","Exception")
            e.printStackTrace()
        }
        return connected
    }

    override fun onPostExecute(feed: Boolean) {
        onSuccess.invoke(feed)
    }
}
