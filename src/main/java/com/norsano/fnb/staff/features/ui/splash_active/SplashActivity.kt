/*
 * Shows the splash screen, copies any notification extras from the launching intent into
 * AppPreferences, then routes after a delay to device activation, login or home. When both a
 * device code and a token are saved, it first listens on UDP port 12000 for a JSON host
 * announcement. A received packet sets the connection mode to "host_pc" with the announced
 * address, while a timeout or error sets it to "fnb". The notification fields are filled in
 * onCreate and onNewIntent and forwarded as extras to HomeActivity.
 */
package com.norsano.fnb.staff.features.ui.splash_active

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.utils.isStoreShowHost
import com.norsano.fnb.staff.features.utils.makeStatusBarTransparent
import com.norsano.fnb.staff.features.utils.startActivity
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.nio.charset.Charset
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {
    /**
     * Sets the process default locale and pushes it into the context's resources; it is called
     * before setContentView so the layout inflates in the saved language.
     */
    private fun updateLanguage(context: Context, selectedLanguage: String) {
        val locale = Locale(selectedLanguage)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        context.resources.updateConfiguration(config, null)
    }

    /**
     * Empty strings mean the activity was not opened from a notification, and an empty
     * notificationId selects the longer navigation delay in onCreate.
     */
    var notificationId = ""
    var notificationType = ""
    var notificationObjectId = ""
    var notificationSubTitle = ""
    var notificationAction = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // The same keys, including the mixed-case NOTiFI_TYPE, are reused unchanged when
        // forwarding to HomeActivity in goHome.
        notificationId = intent?.extras?.getString("NOTIFY_ID", "") ?: ""
        notificationType = intent?.extras?.getString("NOTiFI_TYPE", "") ?: ""
        notificationObjectId = intent?.extras?.getString("OBJECT_ID", "") ?: ""
        notificationSubTitle = intent?.extras?.getString("SUB_TITLE", "") ?: ""
        notificationAction = intent?.extras?.getString("ACTION", "") ?: ""
        Log.d("TAG", "onCreate2123: $notificationId ")
        getNotiWhenLogout()
        // Below API 23 the layout is inflated explicitly and navigation waits 1500 ms; on newer
        // versions the language-specific splash theme draws the screen, and setTheme must run
        // before super.onCreate to take effect.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            super.onCreate(savedInstanceState)
            updateLanguage(this, SharedPreferencesHelper["language", String::class.java])
            setContentView(R.layout.activity_splash)
            goHome(1500L)
        } else {
            if (SharedPreferencesHelper["language", String::class.java] == "en") {
                setTheme(R.style.SplashTheme_en)
            } else {
                setTheme(R.style.SplashTheme_vi)
            }
            super.onCreate(savedInstanceState)
            // A notification launch navigates with a 0 ms delay, otherwise the 500 ms default
            // applies.
            if (notificationId.isNotEmpty()) goHome(0) else goHome()
        }
        makeStatusBarTransparent()
    }

    /**
     * Device code and token are read when goHome is called, not when the delay expires. No device
     * code opens ActiveDeviceActivity, a code without a token opens LoginActivity, and both run
     * host discovery before HomeActivity. The bundle reads the fields only when the callback runs,
     * so values updated by onNewIntent in the meantime are forwarded.
     */
    private fun goHome(second: Long = 500L) {
        val deviceCode =
            SharedPreferencesHelper["pref_device_owner_code", String::class.java]
        val token = SharedPreferencesHelper["pref_token", String::class.java]

        Handler().postDelayed({
            when {
                deviceCode.isNotEmpty() -> {
                    if (token.isNotEmpty()) {
                        checkConnect {
                            stopCheckConnect()
                            startActivity(
                                HomeActivity::class.java, bundleOf(
                                    "NOTIFY_ID" to notificationId,
                                    "NOTiFI_TYPE" to notificationType,
                                    "OBJECT_ID" to notificationObjectId,
                                    "SUB_TITLE" to notificationSubTitle,
                                    "ACTION" to notificationAction,
                                )
                            )
                        }
                    } else {
                        startActivity(LoginActivity::class.java)
                    }
                }
                else -> startActivity(ActiveDeviceActivity::class.java)
            }
        }, second)
    }

    /**
     * Refreshes the fields and AppPreferences but does not schedule another goHome call.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        notificationId = intent?.extras?.getString("NOTIFY_ID", "") ?: ""
        notificationType = intent?.extras?.getString("NOTiFI_TYPE", "") ?: ""
        notificationObjectId = intent?.extras?.getString("OBJECT_ID", "") ?: ""
        notificationSubTitle = intent?.extras?.getString("SUB_TITLE", "") ?: ""
        notificationAction = intent?.extras?.getString("ACTION", "") ?: ""
        Log.d("TAG", "startLogin1: $notificationType")
        getNotiWhenLogout()
    }

    /**
     * Overwrites the stored notification values, including with empty strings when the intent
     * carried none.
     */
    private fun getNotiWhenLogout() {
        Log.d("TAG", "getNotiWhenLogout: $notificationId")
        AppPreferences.clientIdNotification = notificationId
        AppPreferences.typeNotification = notificationType
        AppPreferences.objectIdNotification = notificationObjectId
        AppPreferences.subtitleNotification = notificationSubTitle
        AppPreferences.actionNotification = notificationAction
    }

    /**
     * Shared between the discovery coroutine and stopCheckConnect, which may run on different
     * threads.
     */
    private var jobSearch: Job? = null
    var udpSocket: DatagramSocket? = null
    var isLooping = false


    fun checkConnect(handler: () -> Unit) {
        val store = SPApplication.getInstance().infoStore
        // Stores started before this epoch second without host display skip host discovery
        if (!isStoreShowHost() && store.startDate < 1744218000) {
            handler()
            return
        }

        val gson = GsonBuilder().create()
        var isHaveData = false
        jobSearch = lifecycleScope.launch(Dispatchers.IO) {
            try {
                withContext(Dispatchers.IO) {
                    // If the port is already bound, the constructor throws and the catch block
                    // falls back to "fnb". The 4000 ms timeout makes receive throw when no
                    // announcement arrives, which leads to the same fallback.
                    udpSocket = DatagramSocket(12000)
                    udpSocket?.soTimeout = 4000
                    isLooping = true
                    while (isLooping) {
                        val maxLength = 1000
                        // Datagrams longer than 1000 bytes are truncated, so the JSON parse can
                        // fail and trigger the fallback.
                        val message = ByteArray(maxLength)
                        val packet = DatagramPacket(message, message.size)
                        // Blocks until a packet is received
                        udpSocket?.receive(packet)
                        val text = String(
                            packet.data,
                            0,
                            packet.length,
                            charset = Charset.forName("UTF-8")
                        )
                        Log.e("Received", text)
                        val model = gson.fromJson(text, SPMHost::class.java)
                        val ipHost = model.ipAddress + ":" + model.port
                        isHaveData = true
                        // switchHost is true only when the mode actually changes: a previous "fnb"
                        // gives true, a previous "host_pc" gives false.
                        AppPreferences.switchHost = AppPreferences.modeConnect != "host_pc"
                        AppPreferences.modeConnect = "host_pc"
                        AppPreferences.ipHostPC = ipHost
                        isLooping = false
                    }
                    udpSocket?.close()
                    // The handler runs on an IO thread here, not on the main thread.
                    handler()
                }
            } catch (e: Exception) {
                // isHaveData stops a later exception, such as cancellation after stopCheckConnect
                // cancels this job, from overriding the discovered host or calling the handler a
                // second time.
                if (!isHaveData) {
                    AppPreferences.switchHost = AppPreferences.modeConnect == "host_pc"
                    AppPreferences.modeConnect = "fnb"
                    isLooping = false
                    udpSocket?.close()
                    handler()
                    Log.e("lỗi2", e.toString())

                }
            } finally {
                // Closes the socket on every exit path, including cancellation, so port 12000 is
                // released.
                isLooping = false
                udpSocket?.close()
            }
        }
    }

    fun isHost(): Boolean {
        return AppPreferences.modeConnect == "host_pc"
    }
    /**
     * Closing the socket makes a pending receive throw, ending the loop even while it is blocked.
     */
    fun stopCheckConnect() {
        isLooping = false
        jobSearch?.cancel()
        udpSocket?.close()
    }
}
