/*
 * Drives the sign-in and log-out flows under Robolectric. Each test calls StandInSession.start,
 * seeds shared preferences, builds an activity, and steps through the fragments in a named
 * container. It then asserts on the fragment shown, the started intents, dialogs, toasts and
 * stored preferences. The current and click helpers read the fragment in a container and press a
 * view inside it, then drain the main looper with idle. waitFor polls where the outcome depends on
 * an answer from the session's server rather than on the looper alone.
 */
package com.norsano.fnb.staff.features.ui.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.StandInSession.app
import com.norsano.fnb.staff.StandInSession.idle
import com.norsano.fnb.staff.StandInSession.waitFor
import com.norsano.fnb.staff.core.di.module.NetworkModule
import com.norsano.fnb.staff.databinding.FragmentExpiredBindingImpl
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.features.ui.block_site.ExpiredFragment
import com.norsano.fnb.staff.features.ui.dialog.DialogLogout
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.host.ChangeHostFragment
import com.norsano.fnb.staff.features.ui.login.login_by_admin.LoginByAdminFragment
import com.norsano.fnb.staff.features.ui.login.login_by_user.LoginByUserFragment
import com.norsano.fnb.staff.features.ui.login.otp.OtpFragment
import com.norsano.fnb.staff.features.ui.login.phone.PhoneFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.ui.splash_active.SplashActivity
import com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceFailedFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.utils.event.EventNextLogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sign-in jobs: device activation, staff and owner sign-in, host choice, log out. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * Runs after every test, even a failed one, so each test's StandInSession.start is always
     * paired with a stop.
     */
    @After
    fun stop() = StandInSession.stop()

    /**
     * Returns null when the container holds no fragment; callers apply !!, so an empty container
     * fails the test right at that lookup.
     */
    private fun FragmentActivity.current(container: Int) = supportFragmentManager.findFragmentById(container)
    private fun FragmentActivity.click(container: Int, id: Int) {
        // requireView throws if the fragment has no view yet, and an id missing from this
        // fragment's layout gives a null view, so the call fails rather than clicking elsewhere.
        current(container)!!.requireView().findViewById<View>(id).performClick()
        // Without this idle, a fragment transaction committed by the click might not have run yet,
        // and the next current() call could still return the old fragment.
        idle()
    }

    @Test
    fun activatingTheDeviceByCodeIsRefusedAndShowsTheFailedScreen() {
        StandInSession.start()
        // Both keys are emptied before the activity is built, so it starts unactivated; the final
        // assertion compares the owner code against this same empty value.
        SharedPreferencesHelper.put("pref_device_owner_code", "")
        SharedPreferencesHelper.put("pref_token", "")
        val activity = Robolectric.buildActivity(ActiveDeviceActivity::class.java).setup().get()
        idle()
        // The first btnLogin click leaves the landing view; the fragment then in the container
        // holds the six code fields filled below, so its view is captured now.
        activity.click(R.id.container_active, R.id.btnLogin)
        val code = activity.current(R.id.container_active)!!.requireView()
        // English chosen on the activation screen: it and the landing screen read as sentences
        activity.click(R.id.container_active, R.id.ivChooseLanguage)
        // The language list opens in a popup window, not in the fragment's view, so it is reached
        // through the shadow application's latest popup.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tvEnglish).performClick()
        idle()
        assertEquals(listOf("Sales software for restaurants and cafés", "Activate this device\nEnter the activation code set by the store owner"),
            listOf(R.id.landingPageContentDesc, R.id.textDes).map { activity.findViewById<TextView>(it).text.toString() })
        // All six code fields must be filled before the second btnLogin click submits the code.
        listOf(R.id.device_code_edt_1, R.id.device_code_edt_2, R.id.device_code_edt_3, R.id.device_code_edt_4,
            R.id.device_code_edt_5, R.id.device_code_edt_6).forEach { code.findViewById<EditText>(it).setText("7") }
        activity.click(R.id.container_active, R.id.btnLogin)

        // the stand-in refuses activation (403): the failed screen, and the device stays unactivated
        waitFor("the failed screen") { activity.current(R.id.container_active) is ActiveDeviceFailedFragment }
        assertEquals("", SharedPreferencesHelper.get("pref_device_owner_code", String::class.java))
    }

    @Test
    fun aStaffSignsInByUserNameAndPasswordAndHomeOpensForThem() {
        StandInSession.start()
        SharedPreferencesHelper.put("pref_token", "")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // the code screen hides its "by user name" button in host-PC mode: post the event that button posts
        org.greenrobot.eventbus.EventBus.getDefault().post(EventNextLogin(LoginByUserFragment::class.java))
        idle()
        val screen = activity.current(R.id.container_login)!!.requireView()
        screen.findViewById<EditText>(R.id.edt_username).setText("manager")
        screen.findViewById<EditText>(R.id.edtPassword).setText("manager-pass-1")
        idle()
        // checkedPerformClick fails if the button is not shown or not enabled, so the idle after
        // typing lets the text's observers run first; assertTrue then requires that a click
        // listener handled the click.
        assertTrue(shadowOf(screen.findViewById<View>(R.id.btn_login)).checkedPerformClick())

        // peek leaves the intent queued, so nextStartedActivity on the next line takes that same
        // intent.
        waitFor("home") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("FROM_LOGIN", false))
        assertTrue(app.configuration.token.orEmpty().startsWith("staff-"))
        assertEquals(listOf("staff-1", "Nguyen Minh"), listOf(app.configuration.staff.clientId, app.configuration.staff.staffName))
        assertEquals("Manager", app.sharedPreferences.getString("pref_cashier_role", null))
        // The default is true, so only a stored false passes this check.
        assertEquals(false, app.sharedPreferences.getBoolean("pref_login_by_admin", true))
        // Building HomeActivity from the captured intent carries FROM_LOGIN into it; the check
        // below confirms the flag reaches the home fragment's arguments.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        idle()
        assertEquals(true, home.current(R.id.container_home)!!.arguments?.getBoolean("FROM_LOGIN"))
    }

    @Test
    fun anOwnerSignsInAndTheStoresDeviceLimitIsShown() {
        StandInSession.start()
        SharedPreferencesHelper.put("pref_token", "")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        activity.click(R.id.container_login, R.id.btnLoginByAdmin)
        val screen = activity.current(R.id.container_login) as LoginByAdminFragment
        screen.requireView().findViewById<EditText>(R.id.edt_username).setText("0900000001")
        screen.requireView().findViewById<EditText>(R.id.edt_password).setText("owner-pass-1")
        idle()
        assertTrue(shadowOf(screen.requireView().findViewById<View>(R.id.btn_login)).checkedPerformClick())

        // Re-evaluated on every poll. Only dialogs still showing are kept, and the first one whose
        // layout has the description view supplies the text.
        fun limitText() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { it.findViewById<TextView>(R.id.text_view_description) }?.text?.toString()
        waitFor("the device limit dialog") { limitText() != null }
        // The expected text is the same string resource formatted with the same argument, so the
        // check does not depend on the wording of any locale.
        assertEquals(app.getString(R.string.limit_device_desc, "10"), limitText())
        assertEquals("Norsano Demo Bistro", AppPreferences.stores.single().store.name)
        // the stand-in refuses the device (limit reached): the device is not activated: no staff token, and the owner stays on the sign-in screen
        assertEquals("", app.configuration.token.orEmpty())
        assertTrue(activity.current(R.id.container_login) is LoginByAdminFragment)
    }

    @Test
    fun anOwnerWhoseStorePackageHasEndedGetsTheExpiredScreenAndGoesBackFromIt() {
        StandInSession.start()
        SharedPreferencesHelper.put("pref_token", "")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        activity.click(R.id.container_login, R.id.btnLoginByAdmin)
        val owner = activity.current(R.id.container_login) as LoginByAdminFragment
        // the device check answers for a store whose package ended yesterday: saveInfo refuses it
        owner.viewModel.activeSuccess.value = Triple(SPMPackStore(store = SPMStore(endDate = System.currentTimeMillis() / 1000 - 86_400)), null, SPMUser())
        idle()

        val expired = activity.current(R.id.container_login) as ExpiredFragment
        // The binding must be the generated data-binding implementation, which shows that the
        // fragment inflated its layout through data binding.
        assertTrue(expired.binding is FragmentExpiredBindingImpl)
        assertTrue(expired.requireView().findViewById<View>(R.id.txtHotlineContact) != null)
        assertEquals("", app.configuration.token.orEmpty())
        // Pressing return on the expired screen must bring back the owner sign-in fragment.
        activity.click(R.id.container_login, R.id.textViewReturn)
        assertTrue(activity.current(R.id.container_login) is LoginByAdminFragment)
    }

    @Test
    fun choosingTheHostPcRestartsTheAppAndTheNetworkUsesIt() {
        // start returns the port of the session's server; this test reuses it as the host PC's
        // port, so the rebuilt network reaches the same server.
        val port = StandInSession.start()
        SharedPreferencesHelper.put("pref_token", "")
        AppPreferences.modeConnect = "fnb"
        // signed in before to a store whose package offers the host-PC mode
        SharedPreferencesHelper.put("pref_store_info", SPMStore(storePackageId = 2))
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        activity.click(R.id.container_login, R.id.img_back)
        val screen = activity.current(R.id.container_login) as ChangeHostFragment
        activity.click(R.id.container_login, R.id.spModeOffline)
        screen.requireView().findViewById<EditText>(R.id.edtIp).setText("127.0.0.1")
        screen.requireView().findViewById<EditText>(R.id.edtPort).setText("$port")
        // Applying the host ends this activity and starts SplashActivity, which the assertions
        // below check.
        activity.click(R.id.container_login, R.id.tvDialogConfirmSyncApplyNow)

        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
        assertEquals(listOf("host_pc", "127.0.0.1:$port", true), listOf(AppPreferences.modeConnect, AppPreferences.ipHostPC, AppPreferences.switchHost))
        // The base URL is built from the stored host with an http scheme and a trailing slash.
        assertEquals("http://127.0.0.1:$port/", NetworkModule.currentBaseUrl().toString())
    }

    @Test
    fun loggingOutClearsTheSessionAndOpensStaffSignIn() {
        StandInSession.start()
        // A cash id is seeded so that log out can be seen clearing it.
        SharedPreferencesHelper.put("pref_cash_id", "cash-1")
        val home = StandInSession.openHome()
        // the drawer's footer
        home.click(R.id.container_home, R.id.layout_foot_menu)
        waitFor("the log-out dialog") { ShadowDialog.getLatestDialog() is DialogLogout }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_logout).performClick()
        idle()

        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(home.isFinishing)
        // The token and cash id must read back as empty strings, not null, so they are overwritten
        // rather than removed. pref_need_log_in defaults to false, so only a stored true passes.
        assertEquals(listOf("", "", true), listOf(app.sharedPreferences.getString("pref_token", null),
            app.sharedPreferences.getString("pref_cash_id", null), app.sharedPreferences.getBoolean("pref_need_log_in", false)))
        // This test never sets the owner code, yet the value from openHome is still there, so log
        // out leaves the device's activation in place.
        assertEquals("DEV-1", SharedPreferencesHelper.get("pref_device_owner_code", String::class.java))
    }

    @Test
    fun anOwnerAsksForASignInCodeByPhoneAndTheCodeScreenOpens() {
        StandInSession.start()
        SharedPreferencesHelper.put("pref_token", "")
        SharedPreferencesHelper.put("language", "en") // the app set to English
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // the code screen hides its "by user name" button in host-PC mode: post the event that button posts
        org.greenrobot.eventbus.EventBus.getDefault().post(EventNextLogin(LoginByUserFragment::class.java))
        idle()
        activity.click(R.id.container_login, R.id.btnLoginByAdmin)
        val phone = activity.current(R.id.container_login) as PhoneFragment
        // the phone step asks for the phone number only (the code is entered on the next screen)
        assertEquals(listOf(R.id.edtLoginSapoPhone, R.id.tvLoginSapo),
            listOf(R.id.edtLoginSapoPhone, R.id.edt_phone_code, R.id.text_retry, R.id.tvLoginSapo).filter { phone.requireView().findViewById<View>(it).isShown })
        val number = phone.requireView().findViewById<EditText>(R.id.edtLoginSapoPhone)
        // Four digits are refused on the screen itself, so the container must still hold
        // PhoneFragment after the click.
        number.setText("0900") // too short: refused on the screen
        activity.click(R.id.container_login, R.id.tvLoginSapo)
        assertTrue(activity.current(R.id.container_login) is PhoneFragment)
        // the owner's phone: known to the back office (HEAD users/{phone}), which sends the code
        number.setText("0900000001")
        activity.click(R.id.container_login, R.id.tvLoginSapo)
        waitFor("the code screen") { activity.current(R.id.container_login) is OtpFragment }
        // The number typed on the phone step is handed to the code screen as its PHONE_NUMBER
        // argument.
        assertEquals("0900000001", activity.current(R.id.container_login)!!.requireArguments().getString("PHONE_NUMBER"))
        // a wrong code (the stand-in takes none) is refused in a sentence
        val toasts = ShadowToast.shownToastCount()
        activity.current(R.id.container_login)!!.requireView().findViewById<EditText>(R.id.edt_phone_code).setText("123456")
        activity.click(R.id.container_login, R.id.tvLoginSapo)
        waitFor("the code refused") { ShadowToast.shownToastCount() > toasts }
        // The toast uses a custom view, so its message is read from that view's R.id.text rather
        // than from the toast's own text.
        assertEquals("Incorrect OTP code", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
    }
}
