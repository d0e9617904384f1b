/*
 * Drives the signed-in home screen under Robolectric through the settings, account, notification,
 * sync and update jobs, then checks what each job leaves in preferences, in Room, on screen and on
 * the server. Each test gets a fresh StandInSession in start and tears it down in stop. Screens
 * are reached the way staff reach them: tap and drawer click a view, then let StandInSession.idle
 * settle the queued work. Server state is seeded through post and read back through get, both over
 * the session's admin endpoints. Slow, asynchronous results are polled with StandInSession.waitFor
 * rather than asserted at once.
 */
package com.norsano.fnb.staff.features.ui.setting

import android.content.DialogInterface
import android.content.res.Configuration
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonParser
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByCodeUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByUsenameUseCase
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamDeviceNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamUsername
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.dialog.DialogChangeMoney
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.adapter.LeftMenuAdapter
import com.norsano.fnb.staff.features.ui.home.area.AreaFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.UpdateTokenSuccessHandler
import com.norsano.fnb.staff.features.ui.notification.DetailNotificationFragment
import com.norsano.fnb.staff.features.ui.notification.NotifyFragment
import com.norsano.fnb.staff.features.ui.notification.setting.NotifySettingFragment
import com.norsano.fnb.staff.features.ui.setting.account.AccountFragment
import com.norsano.fnb.staff.features.ui.setting.account.update_password.UpdatePasswordFragment
import com.norsano.fnb.staff.features.ui.setting.account.confirm.ConfirmOtpFragment
import com.norsano.fnb.staff.data.entity.login.model.LoginRequestRaw
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.ui.setting.language.LanguageFragment
import com.norsano.fnb.staff.features.ui.setting.setting_store.SettingStoreFragment
import com.norsano.fnb.staff.features.ui.setting.setting_table.SettingTableFragment
import com.norsano.fnb.staff.features.ui.splash_active.SplashActivity
import com.norsano.fnb.staff.features.ui.widget.DialogUpdate
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.utils.event.EventUpdateListNotification
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.service.FnbMessagingService
import com.norsano.fnb.staff.worker.SPWorkerManage
import com.norsano.standin.server.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Jobs of the settings, account and notification screens, run from the signed-in home screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Set by start from StandInSession.start and read by post and get to build admin URLs; it
     * stays 0 until start has run.
     */
    private var port = 0
    /**
     * Assigned only by openHome, so any test that reads home or screen must call openHome first,
     * or the lateinit access throws.
     */
    private lateinit var home: HomeActivity
    /**
     * Both getters re-read StandInSession.app on every access, so they always follow the session
     * of the running test.
     */
    private val app get() = StandInSession.app
    private val staffs get() = app.workerManage.versionWorker.staffRepository

    @Before
    fun start() {
        port = StandInSession.start()
    }

    @After
    fun stop() {
        // VERSION_ON is read through the class, not an instance, and
        // storeTogglesAreStoredAndTheSyncSwitchStopsAndStartsTheSocket can leave it false;
        // resetting it here keeps the next test from starting with it off.
        SPWorkerManage.VERSION_ON = true
        StandInSession.stop()
    }

    /**
     * Each call replaces home, so after home.finish() a second openHome gives the test a new
     * activity to act on.
     */
    private fun openHome() { home = StandInSession.openHome() }

    /**
     * The fragment now in container_home; the !! fails the test if nothing is shown there.
     */
    private fun screen(): Fragment = home.supportFragmentManager.findFragmentById(R.id.container_home)!!

    /** Taps the view [id] of the screen shown, as staff do. */
    private fun tap(id: Int) {
        // requireView throws if the screen has no view yet; idling after the click lets posted
        // navigation and saves finish before the caller asserts.
        screen().requireView().findViewById<View>(id).performClick()
        StandInSession.idle()
    }

    /** The row of the home drawer entry with [id], as drawn. */
    private fun drawerRow(id: String): View {
        // The cast fails if another screen covers home, so drawer entries can only be reached
        // while HomeFragment is shown.
        val menu = (screen() as HomeFragment).requireView().findViewById<RecyclerView>(R.id.rcvMenu)
        // indexOfFirst gives -1 when no entry carries id, so an unknown id fails the test instead
        // of tapping some other row.
        val position = (menu.adapter as LeftMenuAdapter).model.indexOfFirst { it.id == id }
        // RecyclerView binds only the rows it lays out; scrolling first and idling makes sure the
        // holder for position exists before it is looked up.
        menu.scrollToPosition(position)
        StandInSession.idle()
        return menu.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the home drawer entry with [id]. */
    private fun drawer(id: String) {
        drawerRow(id).performClick()
        StandInSession.idle()
    }

    private fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/$path.json")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/$path.json").build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun choosingEnglishOrVietnameseInTheLanguageSettingRedrawsHomeInThatLanguage() {
        openHome()
        // the words of the language entry in each language's strings
        val words = listOf("en", "vi").associateWith { language -> app.createConfigurationContext(
            Configuration(app.resources.configuration).apply { setLocale(Locale(language)) }).getString(R.string.title_setting_language) }
        assertNotEquals(words["en"], words["vi"])
        // Re-reads the row on every call, because a language change redraws the drawer and rebinds
        // its rows.
        val shown = { drawerRow("17").findViewById<TextView>(R.id.tvMenu).text.toString() }
        // no language stored: the app starts in Vietnamese
        assertEquals(words["vi"], shown())
        // English is saved first, then Vietnamese, so both directions of the switch are checked,
        // starting from the default Vietnamese.
        for ((language, row) in listOf("en" to R.id.layout_english, "vi" to R.id.layout_vietnamese)) {
            // shown() after the save casts screen() to HomeFragment, so this pass only succeeds if
            // saving a language brings home back; each pass therefore reopens the entry from the
            // drawer.
            drawer("17")
            assertTrue(screen() is LanguageFragment)
            tap(row)
            tap(R.id.tvSaveLanguage)
            // Comparing pairs reports the stored key and the drawn text together in a single
            // failure.
            assertEquals(language to words[language], app.sharedPreferences.getString("language", null) to shown())
        }
    }

    @Test
    fun tableGridDensityIsStoredAndTheTableMapRedrawsWithIt() {
        openHome()
        // Taken before leaving home; single() fails unless exactly one AreaFragment is a child of
        // home.
        val area = (screen() as HomeFragment).childFragmentManager.fragments.filterIsInstance<AreaFragment>().single()
        drawer("19")
        assertTrue(screen() is SettingTableFragment)
        tap(R.id.one)
        // The default -1 tells an absent key apart from a stored value.
        assertEquals(1, app.sharedPreferences.getInt("pref_table_count", -1))
        // The check below reads the AreaFragment captured earlier, so it needs that same instance
        // to still hold its view after going back.
        home.onBackPressed()
        StandInSession.idle()
        // The grid's span count must equal the stored density, here 1 column.
        assertEquals(1, (area.requireView().findViewById<RecyclerView>(R.id.table_rv).layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun storeTogglesAreStoredAndTheSyncSwitchStopsAndStartsTheSocket() {
        openHome()
        drawer("20")
        assertTrue(screen() is SettingStoreFragment)
        tap(R.id.lnQuickMode)
        // The default true means the assertion only passes if false was actually stored.
        assertEquals(false, app.sharedPreferences.getBoolean("pref_quick_mode", true))

        val sync = screen().requireView().findViewById<CheckBox>(R.id.chkSocket)
        // Sync starts switched on, so the first click below turns it off.
        assertTrue(sync.isChecked)
        // The flag is asserted with no idle in between, so the click must set VERSION_ON at once.
        sync.performClick()
        assertEquals(false, SPWorkerManage.VERSION_ON)
        sync.performClick()
        // Subscribing happens off the click, so the test polls the server until topic /topic/1001
        // has a subscriber.
        StandInSession.waitFor("the socket to subscribe") { StandInServer.subscribed("/topic/1001") }
        sync.performClick()
        StandInSession.waitFor("the socket to close") { !StandInServer.subscribed("/topic/1001") }
    }

    @Test
    fun aStaffChangesThePasswordAndSignsInWithTheNewOne() {
        // Signs in by code before home opens, so home and the account screen start with that
        // staff's session.
        runBlocking { SPStaffLoginByCodeUseCase(app.sharedPreferences, staffs, app).run("1234") }
        openHome()
        // the drawer leaves out its account entry (id 24) in host-PC mode, which reaches the stand-in: post what it posts
        screen().postNormal(EventNextHome(AccountFragment::class.java))
        StandInSession.idle()
        tap(R.id.text_view_change_password)
        val view = (screen() as UpdatePasswordFragment).requireView()
        view.findViewById<EditText>(R.id.text_input_new_password).setText("new-pass-9")
        view.findViewById<EditText>(R.id.textInputRePassword).setText("new-pass-9")
        // Both password fields hold the same value, so the screen's match check passes and the
        // request is sent.
        tap(R.id.tvNext)
        // The update runs asynchronously; coming back to AccountFragment is the sign that it
        // succeeded.
        StandInSession.waitFor("the account screen again") { screen() is AccountFragment }

        // isRight is true when the username sign-in use case returns a success rather than a
        // failure.
        val signIn = { password: String -> runBlocking {
            SPStaffLoginByUsenameUseCase(staffs, app.sharedPreferences, app).run(SPParamUsername("manager", password)).isRight } }
        // The new password must be accepted and the old one refused, proving the server replaced
        // it.
        assertEquals(listOf(true, false), listOf(signIn("new-pass-9"), signIn("manager-pass-1")))
    }

    @Test
    fun theOwnerChangesThePasswordByCodeAndSignsInWithTheNewOneOnly() {
        // signed in as the store's owner, as the owner's sign-in leaves it
        SharedPreferencesHelper.put("pref_login_by_admin", true)
        // The phone stored here is the one the relogin below sends, so the two must match.
        SharedPreferencesHelper.put("pref_staff_info", SPMStaff(clientId = "user-owner", owner = true, phone = "0900000001"))
        openHome()
        screen().postNormal(EventNextHome(AccountFragment::class.java))
        StandInSession.idle()
        tap(R.id.text_view_change_password)
        listOf(R.id.edtPassword, R.id.edtRePass).forEach { screen().requireView().findViewById<EditText>(it).setText("owner-pass-2") }
        tap(R.id.tvNext)
        // the code sent to the owner's phone is typed in, then confirmed
        StandInSession.waitFor("the code screen") { screen() is ConfirmOtpFragment }
        val code = screen() as ConfirmOtpFragment
        // Fills each of the six code boxes with one digit before confirming.
        listOf(R.id.device_code_edt_1, R.id.device_code_edt_2, R.id.device_code_edt_3, R.id.device_code_edt_4, R.id.device_code_edt_5,
            R.id.device_code_edt_6).forEach { code.requireView().findViewById<EditText>(it).setText("4") }
        tap(R.id.tvConfirm)
        StandInSession.waitFor("the account screen again") { screen() is AccountFragment }

        // Uses the reloginUseCase of the code screen's view model, captured in code before it was
        // left, to sign in with the owner's phone.
        val signIn = { password: String -> runBlocking {
            code.viewModel.reloginUseCase.run(LoginRequestRaw("device-1", "Robolectric", "", password, "0900000001")).isRight } }
        // Only the new owner password may sign in; the old one must now be refused.
        assertEquals(listOf(true, false), listOf(signIn("owner-pass-2"), signIn("owner-pass-1")))
    }

    @Test
    fun aStaffUpdatesTheProfileOnTheAccountScreen() {
        runBlocking { SPStaffLoginByCodeUseCase(app.sharedPreferences, staffs, app).run("1234") }
        openHome()
        screen().postNormal(EventNextHome(AccountFragment::class.java))
        StandInSession.idle()
        val view = screen().requireView()
        view.findViewById<EditText>(R.id.text_input_fullname).setText("Tran Van Binh")
        view.findViewById<EditText>(R.id.text_input_phone).setText("0911222333")
        view.findViewById<EditText>(R.id.text_input_email).setText("binh@example.com")
        tap(R.id.ivDone)

        // The typed full name is split: the first word goes to last_name and the rest to
        // first_name, so "Tran Van Binh" gives last_name "Tran" and first_name "Van Binh".
        StandInSession.waitFor("the profile on the server") { get("staffs/staff-1")["first_name"]?.asString == "Van Binh" }
        assertEquals(listOf("Tran", "0911222333"), get("staffs/staff-1").let { s -> listOf("last_name", "phone").map { s[it].asString } })
    }

    @Test
    fun manualSyncConfirmedWithNothingPendingConnectsAndPullsTheServersChanges() {
        openHome()
        // the back office adds a store setting the device does not have yet
        post("store_settings", """{"store_setting":{"client_id":"setting-2","setting_key":"table_mode_color","setting_value":"blue"}}""")
        drawer("25")
        // The confirm-sync dialog opens asynchronously after the drawer tap, so the test waits for
        // it to show.
        StandInSession.waitFor("the confirm-sync dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_confirm_sync_apply_now).performClick()

        val settings = app.workerManage.versionWorker.storeSettingRepository
        // Polls Room until setting-2 arrives with its key, then checks that the socket was also
        // subscribed by the sync.
        StandInSession.waitFor("the new setting in Room") {
            settings.findById(app.configuration.getDBName(), "setting-2").settingKey == "table_mode_color" }
        assertTrue(StandInServer.subscribed("/topic/1001"))
    }

    @Test
    fun aVersionAboveTheAppsInRemoteConfigShowsTheUpdateDialogAtHomesStart() {
        // the project's Remote Config asks for a version above the app's 2.2.37
        FirebaseRemoteConfig.getInstance().publish(mapOf("version_android" to "2.2.38"))
        try {
            openHome()
            // The as? cast gives null when no DialogUpdate is tagged "update", so the assertion
            // compares true with null and fails.
            assertEquals(true, (home.supportFragmentManager.findFragmentByTag("update") as? DialogUpdate)?.dialog?.isShowing)
        } finally {
            // Runs even when the assertion fails, so later tests never see the higher version.
            FirebaseRemoteConfig.getInstance().publish(emptyMap())
        }
    }

    @Test
    fun confirmingTheMoneyFormatDialogRestartsTheAppAtTheLauncher() {
        openHome()
        // the store's money format changed on the server, as the store refresh reports it (sync code 34)
        EventBus.getDefault().post(SPEventSyncMessage(34))
        StandInSession.idle()
        (ShadowDialog.getLatestDialog() as DialogChangeMoney).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StandInSession.idle()
        // generateSequence keeps taking started activities until nextStartedActivity returns null,
        // then checks that SplashActivity is among them.
        assertTrue(SplashActivity::class.java.name in generateSequence { shadowOf(home).nextStartedActivity }.map { it.component?.className })
    }

    @Test
    fun theFcmTokenIsRegisteredForThisDeviceAndSignedOutAgain() {
        openHome()
        // onNewToken on a Robolectric-built service stores the token under pref_fcm_token, which
        // is read back on the next line.
        Robolectric.buildService(FnbMessagingService::class.java).create().get().onNewToken("fcm-1")
        val token = app.sharedPreferences.getString("pref_fcm_token", null)
        val vm = (screen() as HomeFragment).viewModel
        // updateToken takes the token from FirebaseMessaging (Google's servers, out of reach here) and sends it so
        var registered = false
        // Calls the token use case directly with the stored token; a failure result is ignored,
        // and only the success handler sets registered.
        vm.spUpdateTokenUseCase(SPParamUpdateNotification(SPParamDeviceNotification(token, 0, null))) {
            it.either({}, UpdateTokenSuccessHandler(token) { registered = true }) }
        StandInSession.waitFor("the token registered") { registered }
        assertEquals("fcm-1", AppPreferences.tokenFirebase)
        // signing out of the app signs the token out and forgets it
        vm.updateTokenSignOut()
        StandInSession.waitFor("the token signed out") { AppPreferences.tokenFirebase == "" }

        // Reads the last device the server lists and checks that it carries the token and is
        // marked signed out.
        val device = get("notification/devices")["devices"].asJsonArray.last().asJsonObject
        assertEquals("fcm-1" to true, device["token"].asString to device["signed_out"].asBoolean)
    }

    @Test
    fun aKitchenNotificationIsListedAndMarkedReadWhenOpened() {
        // Kitchen notifications are switched on before home opens, so the kitchen message is kept
        // and listed.
        AppPreferences.settingKitchen = true
        post("messages", """{"message":{"client_id":"msg-1","message_category":"kitchen_receipt","type":"kitchen_receipt",
            "action":"ready_kitchen_item","subject":"Dish ready","object_id":"kitchen-1","message_users":[],"data":[]}}""")
        openHome()
        tap(R.id.rlNotification)
        val notifications = app.workerManage.versionWorker.notificationRepository
        // Waits until Room holds any notification, of any type, before opening the kitchen list.
        StandInSession.waitFor("the notifications fetched") { notifications.getAllOrType(app.configuration.getDBName(), null).isNotEmpty() }
        tap(R.id.rlKitchen)
        val list = (screen() as DetailNotificationFragment).requireView().findViewById<RecyclerView>(R.id.rcvNotify)
        StandInSession.waitFor("the kitchen notification listed") { list.adapter!!.itemCount == 1 }
        // Opening the row marks the message read, which the server record must then show.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        StandInSession.waitFor("the message marked read on the server") { get("messages/msg-1")["mark_read"]?.asBoolean == true }
    }

    @Test
    fun kitchenNotificationsSwitchedOnFromTheEmptyKitchenListStayOnAfterHomeIsOpenedAgain() {
        openHome()
        tap(R.id.rlNotification)
        assertTrue(screen() is NotifyFragment)
        tap(R.id.rlKitchen)
        // kitchen notifications are off: the kitchen list is empty and offers the settings
        tap(R.id.tv_emty_kitchen)
        assertTrue(screen() is NotifySettingFragment)
        tap(R.id.switchKichen)
        tap(R.id.tvSave)
        // Only the kitchen switch was tapped, so delivery must stay off.
        assertEquals(listOf(true, false), listOf(AppPreferences.settingKitchen, AppPreferences.settingDelivery))

        // Reopening home checks that starting home again keeps the saved setting.
        home.finish()
        openHome()
        assertEquals(true, AppPreferences.settingKitchen)
    }

    @Test
    fun theCentreListsTheUnreadMessagesWithTheirCountsAgainOnEachSyncAndSavedSettingsStay() {
        AppPreferences.settingKitchen = true
        AppPreferences.settingCartAtStore = true
        // Seeds one kitchen and one cart message, so each count starts at 1.
        for ((id, category, action) in listOf(Triple("msg-1", "kitchen_receipt", "ready_kitchen_item"), Triple("msg-2", "cart_order", "create_cart")))
            post("messages", """{"message":{"client_id":"$id","message_category":"$category","type":"$category","action":"$action",
                "subject":"$id","object_id":"o-$id","message_users":[],"data":[]}}""")
        openHome()
        tap(R.id.rlNotification)
        val centre = screen() as NotifyFragment
        val rows = centre.requireView().findViewById<RecyclerView>(R.id.rcvNotify)
        // Reads the cart count first and the kitchen count second, fresh from the view on each
        // call.
        val counts = { listOf(R.id.tvCartCount, R.id.tvKitchenCount).map { centre.requireView().findViewById<TextView>(it).text.toString() } }
        StandInSession.waitFor("the two messages listed") { rows.adapter!!.itemCount == 2 }
        assertEquals(listOf("1", "1"), counts())

        // a later sync stores a third message and tells the screens
        runBlocking { app.workerManage.versionWorker.notificationRepository.saveAll(app.configuration.getDBName(), listOf(SPMNotification(action = "ready_kitchen_item",
            actor_id = null, actor_name = null, category = null, client_id = "msg-3", client_time = null, content = null, content_en = null,
            created_on = System.currentTimeMillis(), mark_read = false, messageCategory = "kitchen_receipt", store_id = null, subject = "msg-3",
            subject_en = null, object_id = "o-msg-3", type = "kitchen_receipt"))) }
        // The event makes the centre reload from Room, raising the kitchen count from 1 to 2 while
        // the cart count stays 1.
        com.norsano.fnb.staff.features.event.EventBus.getDefault().post(EventUpdateListNotification())
        StandInSession.waitFor("the third message listed") { rows.adapter!!.itemCount == 3 }
        assertEquals(listOf("1", "2"), counts())

        // delivery notifications switched on and saved, back on the centre a sync comes, then home is opened again
        tap(R.id.ivSetting)
        tap(R.id.switchDelivery)
        tap(R.id.tvSave)
        assertTrue(screen() is NotifyFragment)
        // A sync arriving after the save must not reset the saved switches, which the reopened
        // home then checks.
        com.norsano.fnb.staff.features.event.EventBus.getDefault().post(EventUpdateListNotification())
        StandInSession.idle()
        home.finish()
        openHome()
        assertEquals(listOf(true, true), listOf(AppPreferences.settingDelivery, AppPreferences.settingKitchen))
    }

    @Test
    fun aProfileOrPasswordUpdateRefusedForAnExpiredSessionIsNotShownAsSaved() {
        runBlocking { SPStaffLoginByCodeUseCase(app.sharedPreferences, staffs, app).run("1234") }
        openHome()
        screen().postNormal(EventNextHome(AccountFragment::class.java))
        StandInSession.idle()
        // from here the back office answers the staff's updates that the session has expired, and fails its other calls
        MockWebServer().use { expired ->
            expired.dispatcher = object : Dispatcher() {
                // Answers 401 to any path containing /staffs/ and 500 to every other path.
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(if ("/staffs/" in request.path!!) 401 else 500)
            }
            expired.start()
            // Points AppPreferences.ipHostPC at this server, so the account calls below are
            // answered by it.
            AppPreferences.ipHostPC = "127.0.0.1:${expired.port}"
            // Counts toasts, taps, waits for a new toast, then returns the text of the latest one;
            // the !! fails if that toast has no view.
            val toastAfter = { id: Int -> val shown = ShadowToast.shownToastCount(); tap(id)
                StandInSession.waitFor("the answer shown") { ShadowToast.shownToastCount() > shown }
                ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString() }
            listOf(R.id.text_input_fullname to "Tran Van Binh", R.id.text_input_phone to "0911222333", R.id.text_input_email to "binh@example.com")
                .forEach { (id, text) -> screen().requireView().findViewById<EditText>(id).setText(text) }
            // Saving the profile must show the unauthorized notice instead of a saved message.
            assertEquals(app.getString(R.string.sp_notice_unauthorized), toastAfter(R.id.ivDone))
            tap(R.id.text_view_change_password)
            listOf(R.id.text_input_new_password, R.id.textInputRePassword).forEach { screen().requireView().findViewById<EditText>(it).setText("new-pass-9") }
            // Saving the password must show the same unauthorized notice.
            assertEquals(app.getString(R.string.sp_notice_unauthorized), toastAfter(R.id.tvNext))
        }
    }
}
