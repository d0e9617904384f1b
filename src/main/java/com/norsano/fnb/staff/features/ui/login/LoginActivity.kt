/*
 * Runs the staff login screen. On creation it opens LoginByCodeFragment in the login container,
 * and later swaps fragments there when an EventNextLogin arrives over the event bus. Each onStart
 * requests remote config, and its callback loads the store list through getListStoreHaixom. An
 * EventChangeHost clears the task and restarts at SplashActivity. switchRestaurant clears the
 * stored token and device owner code, then hands control to ActiveDeviceActivity. onResume shows a
 * time-setting error while currentTime is below a fixed threshold.
 */
package com.norsano.fnb.staff.features.ui.login

import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.ActivityLoginBinding
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseActivity
import com.norsano.fnb.staff.features.ui.dialog.DialogSwitchRestaurant
import com.norsano.fnb.staff.features.ui.login.login_by_code.LoginByCodeFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.ui.splash_active.SplashActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.AudioPlayerManager
import com.norsano.fnb.staff.features.utils.RemoteConfigUtil
import com.norsano.fnb.staff.features.utils.event.EventChangeHost
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.startActivity
import com.norsano.fnb.staff.features.utils.unregisterGreen
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class LoginActivity : FnbBaseActivity<ActivityLoginBinding>() {

    @Inject
    lateinit var audioPlayerManager: AudioPlayerManager

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun onStart() {
        super.onStart()
        // registerGreen here is paired with unregisterGreen in onStop, so the two calls must stay
        // in matching lifecycle callbacks.
        registerGreen()
        checkRemoteConfig()
    }

    override fun onStop() {
        unregisterGreen()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The check repeats on every resume, and the error's callback only hides it, so the error
        // comes back on each resume until currentTime passes the threshold.
        if (currentTime < 1556730001) {
            showSettingTimeErr { hideSettingTimeErr() }
        } else {
            hideSettingTimeErr()
        }
    }

    @Subscribe
    fun onEventNextLogin(eventNextLogin: EventNextLogin) {
        // Nothing happens when the requested fragment class is already in container_login, so
        // repeated events do not stack duplicate copies.
        if (!isCurrentFragment(eventNextLogin.clazz, R.id.container_login)) {
            // The keyboard is hidden 100 ms after this call, through the current thread's looper,
            // rather than before the fragment opens.
            Handler().postDelayed({ hideKeyboard() }, 100)
            openFragment(
                R.id.container_login,
                eventNextLogin.clazz,
                eventNextLogin.bundle,
                eventNextLogin.isAddToBackStack,
                eventNextLogin.tagzTwo
            )
        }
    }

    @Subscribe
    fun onEventNextLogin(event: EventChangeHost) {
        try {
            // finishAffinity closes this activity and the ones below it in the task before
            // SplashActivity starts, so there is no login screen to go back to; any exception is
            // only logged.
            finishAffinity()
            startActivity(SplashActivity::class.java)
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val bundle = Bundle()
        // Only an exact match of modeConnect to "host_pc" sets the flag; any other value, null
        // included, gives false.
        bundle.putBoolean("host_pc", AppPreferences.modeConnect == "host_pc")
        openFragment(R.id.container_login, LoginByCodeFragment::class.java, bundle)
    }

    fun switchRestaurant() {
        val restaurant = DialogSwitchRestaurant()
        restaurant.callBack = object : DialogSwitchRestaurant.CallBack {
            override fun onSwitchCLickListener() {
                // Store-scoped keys carry the store id as suffix when one is set
                val storeId = AppPrefs.get<Int>(sharedPreferences, "pref_store_id", 0) ?: 0
                AppPrefs.set(
                    sharedPreferences,
                    if (storeId != 0) "pref_device_owner_code_$storeId" else "pref_device_owner_code",
                    ""
                )
                val currentStoreId = AppPrefs.get<Int>(sharedPreferences, "pref_store_id", 0) ?: 0
                AppPrefs.set(
                    sharedPreferences,
                    if (currentStoreId != 0) "pref_token_$currentStoreId" else "pref_token",
                    ""
                )
                // The unsuffixed token and owner code are cleared here as well, so both the plain
                // and the suffixed forms end up empty whatever the store id is.
                AppPrefs.set(sharedPreferences, "pref_token", "")
                AppPrefs.set(sharedPreferences, "pref_device_owner_code", "")
                AppPrefs.set(sharedPreferences, "pref_previous_store_id", -1)
                // switchBranch runs only after every key above is cleared; then
                // ActiveDeviceActivity opens and this screen finishes.
                AppPreferences.switchBranch()
                startActivity(ActiveDeviceActivity::class.java)
                finish()
            }
        }
        restaurant.show(supportFragmentManager, "dialog_confirm")
    }

    fun onBusEvent(event: SPEventToastOrder) {
        processEvent(event)
    }

    fun checkRemoteConfig() {
        try {
            // getListStoreHaixom runs only from the config callback. An exception thrown while
            // making the request is logged and dropped.
            RemoteConfigUtil.requestFirebaseConfig(600) {
                getListStoreHaixom()
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    }
}
