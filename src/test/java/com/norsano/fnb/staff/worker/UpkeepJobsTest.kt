/*
 * Exercises the signed-in app's background upkeep end to end under Robolectric. Each test changes
 * data through StandInServer's REST API, pushes a socket message or drives a screen, and then
 * waits on something it can observe: bus events, shared preferences, Room rows, uploaded bytes or
 * bytes received by PrinterStandIn. All tests share the app-wide session set up in start() and
 * torn down in stop(). A test that opens HomeActivity stores it in home so that stop() can
 * unregister it. Event checks compare ordered lists, so they depend on the order in which the
 * workers post their events.
 */
package com.norsano.fnb.staff.worker

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenPrintFragment
import com.norsano.fnb.staff.features.ui.shift_manage.shift.ShiftFragment
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.host.KitchenPrintHostFragment
import com.norsano.pos.model.SPMPrintHost
import androidx.work.impl.constraints.trackers.Trackers
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByCodeUseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.block_site.BlockSiteActivity
import com.norsano.fnb.staff.features.ui.home.ExpiredActivity
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.setting.print.PrinterErrorFragment
import com.norsano.fnb.staff.features.ui.setting.print.PrinterFragment
import com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrinterFragment
import com.norsano.fnb.staff.features.ui.widget.DialogReconnectServerByApi
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.worker.utils.SPWorkerProvider
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.printer.utils.SPPrintUlti
import com.norsano.standin.printer.PrinterStandIn
import com.norsano.standin.server.StandInServer
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Upkeep jobs of the signed-in app: store/staff refresh through WorkManager, remote support upload, connectivity, printer setup and failed prints. */
@RunWith(RobolectricTestRunner::class)
class UpkeepJobsTest {
    /**
     * A getter rather than a stored value, so each access reads the application StandInSession
     * holds for the current test instead of one captured when the class was built.
     */
    private val app get() = StandInSession.app
    /**
     * Set by start() from StandInSession.start(); until then it is 0, so server() must not run
     * before start().
     */
    private var port = 0
    /** The events of these jobs (store refreshed, expired, money format, blocked, staff refreshed, network back) as they reach the screens. */
    private val jobEvents = setOf(14, 26, 34, 35, 13, 24)
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test and
     * holds only the job events, in arrival order.
     */
    private val events = mutableListOf<Int>()
    /**
     * Types outside jobEvents are dropped here, which is what lets tests assert the exact list,
     * e.g. listOf(14), with other sync traffic on the bus.
     */
    private val listener = object { fun onBusEvent(e: SPEventSyncMessage) { if (e.type in jobEvents) events += e.type } }
    /**
     * Null in tests that never open home; stop() uses listOfNotNull, so only a screen that was
     * actually opened is unregistered.
     */
    private var home: HomeActivity? = null

    /**
     * The server starts first so port is known before any server() call, and WorkManager is
     * rebuilt before any test enqueues a worker.
     */
    @Before fun start() { port = StandInSession.start(); online(true); ownWorkManager(); EventBus.getDefault().register(listener) }

    /**
     * WorkManager keeps its instance (and its constraint trackers) in statics that outlive Robolectric's
     * application of one test, and WorkManager.initialize reuses the old one: drop them and let this
     * test's SPApplication initialise WorkManager again as its onCreate does (with its SPWorkerFactory).
     */
    private fun ownWorkManager() {
        // Each of these three steps clears one static holder; if any is left, the next lookup can
        // return the previous test's instance, which is bound to an old application.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Reflection throws NoSuchFieldException or NoSuchMethodException if any of these private
        // names changes, so a rename breaks start() for every test.
        SPApplication::class.java.getDeclaredMethod("configWorkerManager").apply { isAccessible = true }.invoke(app)
    }

    // an open screen stays on the app-wide bus, and a socket reconnects to the next test's server, unless stopped
    @After fun stop() {
        // The method reference unregisters each non-null subscriber: always the listener, and home
        // only when a test set it.
        listOfNotNull(listener, home).forEach(EventBus.getDefault()::unregister)
        // The socket is stopped before StandInSession.stop(), following the reason given above.
        app.socketManage.stopWork()
        PrinterStandIn.stop()
        StandInSession.stop()
    }

    /** The device's network as Android reports it (Wi-Fi with a validated internet connection, or none). */
    private fun online(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // NetworkInfo.DetailedState has constants with the same names as State, so
        // valueOf(state.name) gives CONNECTED or DISCONNECTED to match.
        val state = if (on) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        // The availability flag follows on, and the type stays Wi-Fi with subtype 0 in both cases,
        // so only the connected state and availability differ.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, on, state))
        // When offline, an empty capabilities object is attached, so checks for INTERNET or
        // VALIDATED fail. The legacy NetworkInfo and the capabilities API are both set, so code
        // reading either one sees the same state.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (on) shadowOf(it).run { addTransportType(NetworkCapabilities.TRANSPORT_WIFI); addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        })
    }

    /** Changes the stand-in's data through its own REST API, as the back office would. */
    private fun server(method: String, path: String, json: String) = OkHttpClient().newCall(Request.Builder()
        .url("http://127.0.0.1:$port$path").method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun aStoreChangeOnTheServerIsRefreshedByTheStoreWorker() {
        // Epoch seconds one day after now, so the store is not expired when this refresh runs.
        val later = System.currentTimeMillis() / 1000 + 86_400
        // A future end_date with status 1 keeps the store active, so no expiry (26) or block (35)
        // event is expected, unlike the expired-store test.
        server("PUT", "/admin/store.json", """{"store":{"name":"Bistro Two","end_date":$later,"status":1}}""")
        SPWorkerProvider.startUpdateStoreWorker()
        StandInSession.waitFor("the store refreshed") { 14 in events }
        assertEquals("Bistro Two", app.sharedPreferences.getString("pref_store_name", null))
        // Exactly one event: an active store with an unchanged money format raises only the
        // refresh.
        assertEquals(listOf(14), events)

        // a new money format asks the open screens to restart the app
        server("PUT", "/admin/store.json", """{"store":{"money_format":"${'$'}{{amount}}"}}""")
        // The raw string above cannot use backslash escapes, so ${'$'} writes a literal dollar
        // sign and the server receives the format ${{amount}}.
        SPWorkerProvider.startUpdateStoreWorker()
        // This waits on the size, not on 14, because 14 is already in the list; three events are
        // the first 14, then 34 and the second 14.
        StandInSession.waitFor("the second refresh") { events.size == 3 }
        // Within one run, the money-format event (34) is posted before that run's refresh event.
        assertEquals(listOf(14, 34, 14), events)
    }

    @Test
    fun anExpiredOrBlockedStoreSignsTheOpenAppOut() {
        // The activity is kept because the started screens are read from its shadow below, and it
        // is stored in the field so that stop() unregisters it.
        val home = StandInSession.openHome().also { this.home = it }
        // An end_date 60 seconds in the past and status 0 together trigger both the expiry and the
        // block handling in a single refresh.
        server("PUT", "/admin/store.json", """{"store":{"end_date":${System.currentTimeMillis() / 1000 - 60},"status":0}}""")
        SPWorkerProvider.startUpdateStoreWorker()
        // the worker still reports the refresh (14) after the expiry (26) and block (35) events
        StandInSession.waitFor("the refresh to end") { 14 in events }
        assertEquals(listOf(26, 35, 14), events)

        // nextStartedActivity removes each intent it returns, so the sequence ends at null. toSet
        // makes the check hold whatever the start order and however often each screen is started,
        // and intents with no component are dropped.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.mapNotNull { it.component?.className }.toSet()
        assertEquals(setOf(ExpiredActivity::class.java.name, BlockSiteActivity::class.java.name), started)
        // The default is false, so true shows the worker wrote the sign-in flag.
        assertEquals(true, app.sharedPreferences.getBoolean("pref_need_log_in", false))
    }

    @Test
    fun aStaffChangeAndAStoreChangeArrivingTogetherAreBothRefreshed() {
        // runBlocking finishes the code sign-in before the server records change, so the old staff
        // is already stored when both refreshes start.
        runBlocking { SPStaffLoginByCodeUseCase(app.sharedPreferences, app.workerManage.versionWorker.staffRepository, app).run("1234") }
        // Only the first name changes; the expected full name below keeps the unchanged family
        // name in front of it.
        server("PUT", "/admin/staffs/staff-1.json", """{"staff":{"first_name":"Anh"}}""")
        server("PUT", "/admin/store.json", """{"store":{"name":"Bistro Two","end_date":${System.currentTimeMillis() / 1000 + 86_400},"status":1}}""")
        // the store's and the staff's messages come together: neither refresh cancels the other
        SPWorkerProvider.startUpdateStoreWorker()
        // Both workers are started back to back without waiting, so their runs overlap.
        SPWorkerProvider.startUpdateStaffInfo("staff-1")
        // an earlier pass may report 13 with the old name: wait for the new one
        StandInSession.waitFor("the staff refreshed") {
            // The event, the in-memory configuration and the stored preference must all show the
            // new name, so a refresh that updated only one of them keeps the test waiting.
            13 in events && app.configuration.staff.staffName == "Nguyen Anh" && app.sharedPreferences.getString("pref_cashier_name", null) == "Nguyen Anh"
        }
        // Checked after the staff refresh to show the store worker still completed and was not
        // cancelled by it.
        StandInSession.waitFor("the store refreshed") { app.sharedPreferences.getString("pref_store_name", null) == "Bistro Two" }
    }

    /** The seeded store the device works in (merchant 501, store 1001), valid until tomorrow. */
    private fun seededStore() {
        // Only end_date is sent; the rest of the store stays as seeded, one day from expiry.
        server("PUT", "/admin/store.json", """{"store":{"end_date":${System.currentTimeMillis() / 1000 + 86_400}}}""")
    }

    /** Home open on the seeded store with the live-events socket subscribed. */
    private fun homeWithSocket() {
        seededStore()
        // Stored in the field so stop() unregisters it.
        home = StandInSession.openHome()
        // The socket is started after home is open.
        app.socketManage.startWork()
        // Waiting for the server to see the subscription on store 1001's topic means pushes sent
        // afterwards are not lost.
        StandInSession.waitFor("the socket") { StandInServer.subscribed("/topic/1001") }
    }

    @Test
    fun anExportRequestForThisDeviceUploadsItsDatabase() {
        // Granted before home opens, so the permissions are already in place when the export
        // message is handled.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        homeWithSocket()
        // the back office asks this device (ANDROID_ID device-1) for its data
        StandInServer.push("/topic/1001", """{"object_type":"export_data","action":"add","object_id":"device-1"}""")
        StandInSession.waitFor("the upload") { StandInServer.uploads.isNotEmpty() }
        // single() fails if zero or several uploads arrived, so the request must send exactly one
        // file.
        val (name, bytes) = StandInServer.uploads.single()
        // The file is named after the store database that configuration reports.
        assertEquals(app.configuration.getDBName(), name)
        // The first 15 bytes must read "SQLite format 3", the header of a raw SQLite database
        // file.
        assertEquals("SQLite format 3", String(bytes, 0, 15))
    }

    @Test
    fun losingTheNetworkStopsTheSocketAndAsksToReconnectAndItsReturnIsAnnounced() {
        homeWithSocket()
        // This only changes the shadowed state; the broadcast on the next line is what makes the
        // app look at the network again.
        online(false)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Runs the main-looper work queued by the broadcast, so the dialog is showing before it is
        // read.
        StandInSession.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DialogReconnectServerByApi && dialog.isShowing)
        assertEquals(app.getString(R.string.title_des_no_internet), dialog.findViewById<TextView>(R.id.tvDialogReconnectServerSubTitle).text.toString())
        // 30 ms later the socket and the sync workers stop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
        // Checked from the server's side: the subscription on store 1001's topic is gone.
        StandInSession.waitFor("the socket closed") { !StandInServer.subscribed("/topic/1001") }

        online(true)
        // The same broadcast, now seen with a validated Wi-Fi network, leads to the network-back
        // event.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        StandInSession.waitFor("network back (24)") { 24 in events }
    }

    @Test
    fun aFreshSignInStartsTheSyncThatPullsThePaymentMethodsTheShiftScreenNeeds() {
        // Keeps the store valid so the sign-in sync is not interrupted by expiry.
        seededStore()
        // home as the sign-in screens open it
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtra("FROM_LOGIN", true))
            .setup().get().also { this.home = it }
        // The repository that the sync fills; the test reads it directly instead of going through
        // a screen.
        val methods = app.workerManage.versionWorker.paymentMethodRepository
        // Waits for a method typed "cast", the same type the cash payment in the later tests uses.
        StandInSession.waitFor("the payment methods pulled") { methods.findAll(app.configuration.getDBName()).any { it.type == "cast" } }
        // The shift screen is opened only after the methods are in Room.
        val shift = open<ShiftFragment>(home)
        // A non-null cash value shows the shift screen found the pulled cash method.
        StandInSession.waitFor("the shift screen's cash") { shift.viewModel.spmCashL.value != null }
    }

    /** Opens a screen of the home container as the app's screens do (EventNextHome on greenrobot's bus). */
    private inline fun <reified F : Fragment> open(home: HomeActivity): F {
        // The fully qualified greenrobot class is needed because the imported name EventBus refers
        // to the app's own bus class.
        org.greenrobot.eventbus.EventBus.getDefault().post(EventNextHome(F::class.java))
        // Idling commits the fragment transaction before the container is read.
        StandInSession.idle()
        // The cast fails with ClassCastException if the container shows another screen, and it
        // also fails when the container is empty, because F is non-null.
        return home.supportFragmentManager.findFragmentById(R.id.container_home) as F
    }

    /** The store's print settings in Room, as the store-setting sync leaves them (here [printerSetting]). */
    private fun printSettings(printerSetting: String = "{}") = runBlocking {
        // Three rows whose id and key are equal; only printer_setting takes the argument, so
        // printSettings("""{"bill_number":2}""") stores that JSON there and "{}" in the other two.
        AppDatabaseApiImpl.get(app, app.configuration.getDBName()).storeSettingDao().inserts(listOf("printer_setting", "printer_display", "display_kitchen_template")
            .map { SPStoreSettingEntity(it, settingKey = it, settingValue = if (it == "printer_setting") printerSetting else "{}") })
    }

    @Test
    fun aLanCounterPrinterIsConnectedAndSavedFromTheCounterPrinterScreen() {
        // Port 0 lets the system pick a free port, and the port actually used is returned.
        val printerPort = PrinterStandIn.start(0)
        val home = StandInSession.openHome().also { this.home = it }
        val provider = app.mSPPrintProvider
        // two printers set up at once: each set-up reports back
        val reported = mutableMapOf<String, Boolean>()
        listOf("inventory" to "localhost", "kitchen" to "127.0.0.1").forEach { (applyFor, ip) ->
            provider.setPrint(SPMPrintWifi(applyFor, ip, printerPort).apply { this.applyFor = applyFor; isEnable = true; isDefault = true }) { ok, _ -> reported[applyFor] = ok }
        }
        // The callbacks can arrive in either order, so the test waits for the count, and the map
        // comparison ignores order.
        StandInSession.waitFor("both set-ups reported") { reported.size == 2 }
        assertEquals(mapOf("inventory" to true, "kitchen" to true), reported)
        // connected twice from the screen: one saved printer
        repeat(2) {
            // The printer hub is reopened on each pass, because a successful connect returns to
            // it.
            open<PrinterFragment>(home).requireView().findViewById<View>(R.id.layout_counter_print).performClick()
            StandInSession.idle()
            // The cast fails if the click did not switch to the counter printer screen.
            val screen = home.supportFragmentManager.findFragmentById(R.id.container_home) as CounterPrinterFragment
            screen.requireView().run {
                findViewById<EditText>(R.id.edtName).setText("Bar printer")
                findViewById<EditText>(R.id.edtIp).setText("127.0.0.1")
                findViewById<EditText>(R.id.edtPort).setText("$printerPort")
                findViewById<View>(R.id.tvCounterPrintTabWifiLanConnect).performClick()
            }
            // connected: the screen closes back to the printer hub
            StandInSession.waitFor("the printer connected") { home.supportFragmentManager.findFragmentById(R.id.container_home) is PrinterFragment }
        }
        // The counter printer screen saves under applyFor "order", separately from the inventory
        // and kitchen printers set above.
        assertTrue(provider.isConnectPrint("order"))
        // run is a suspend call, hence runBlocking; its value is read as an untyped list and
        // filtered by type below.
        val saved = runBlocking { provider.getAllPrintUseCase.run(UseCase.None()) }.value as List<*>
        val printer = saved.filterIsInstance<SPMPrintWifi>().single { it.applyFor == "order" }
        // Compared as one list so that a mismatch shows every field; the port is the Int that
        // PrinterStandIn returned.
        assertEquals(listOf("Bar printer", "127.0.0.1", printerPort, true), listOf(printer.name, printer.ip, printer.port, printer.isEnable))
    }

    @Test
    fun aKitchenIsSetToPrintThroughTheHostPcFromItsPrinterScreenAndTheHubShowsItConnected() {
        val home = StandInSession.openHome().also { this.home = it }
        val provider = app.mSPPrintProvider
        // The hub's kitchen rows need kitchens to be loaded; the first kitchen's clientId is what
        // the saved host printer must carry.
        StandInSession.waitFor("the kitchens") { !provider.mKitchens.value.isNullOrEmpty() }
        val kitchenId = provider.mKitchens.value!!.first().clientId
        val printers = open<PrinterFragment>(home)
        // Clicks the first row of the kitchen list on the printer hub.
        printers.requireView().findViewById<RecyclerView>(R.id.rc_kitchen).getChildAt(0).findViewById<View>(R.id.layout_counter_print).performClick()
        StandInSession.idle()
        val screen = home.supportFragmentManager.findFragmentById(R.id.container_home) as ConnectKitchenPrintFragment
        // Choosing the print-server option shows KitchenPrintHostFragment as a child of this
        // screen.
        screen.requireView().findViewById<View>(R.id.txt_print_server).performClick()
        StandInSession.idle()
        // single() fails unless exactly one host fragment is attached.
        screen.childFragmentManager.fragments.filterIsInstance<KitchenPrintHostFragment>().single().requireView().findViewById<View>(R.id.txt_connect).performClick()
        // The block calls the suspend run directly, which works because waitFor takes a suspending
        // block (kept() below relies on this too).
        StandInSession.waitFor("the print server saved") {
            (provider.getAllPrintUseCase.run(UseCase.None()).value as List<*>).any { it is SPMPrintHost && it.applyFor == kitchenId && it.isEnable }
        }
        // the printer hub, opened again, shows the kitchen's row connected
        val hub = open<PrinterFragment>(home)
        // Waits on the row's text, since the reopened hub binds its rows after opening.
        StandInSession.waitFor("the kitchen connected on the hub") { hub.requireView().findViewById<RecyclerView>(R.id.rc_kitchen).getChildAt(0)
            .findViewById<TextView>(R.id.tvItemKitchenConnect).text.toString() == app.getString(R.string.connect_success) }
    }

    @Test
    fun aSavedLanPrinterPrintsAPaidOrderWhenTheAppStartsAgain() {
        val printerPort = PrinterStandIn.start(0)
        // All three setting rows hold "{}".
        printSettings()
        // the counter printer as its screen saved it before the app was closed
        var saved = false
        // Saved through the use case before home opens, so the provider already has the printer
        // when the app starts.
        app.mSPPrintProvider.insertOrUpdatePrintUseCase(SPMPrintWifi("Counter", "127.0.0.1", printerPort)
            .apply { applyFor = "order"; style = SPPrintUlti.STYLE_XPRINTER; isEnable = true; isDefault = true }) { saved = true }
        StandInSession.waitFor("the printer saved") { saved }
        val home = StandInSession.openHome().also { this.home = it }
        // a take-away order of one iced coffee paid in cash with its receipt, as the payment screen pays it
        home.viewModel.cartManageViewModel.run { keyIntent = "TYPE_CREATE_ORDER"; typeBill = "take_away" }
        home.viewModel.newCart(null, "take_away") {}
        val coffee = SPMItem(clientId = "item-1", name = "Iced coffee", itemType = "normal",
            variants = listOf(SPMVariant(clientId = "var-1", name = "Regular", price = BigDecimal(25000), priceType = "fixed")))
        // One coffee at 25000, with no extra options, added as the product screen adds it.
        home.addProduct(SPItemModelView(coffee), emptyList(), false)
        home.viewModel.cartManageViewModel.updateReceiptNumber()
        // Money received equals the 25000 price, with no tip, excess or debit, so the order is
        // fully paid in cash; printOrder true asks for the receipt.
        home.viewModel.createOrder(priceReceive = 25000.0, paymentMethods = listOf(SPMOrderPaymentMethod("pm-cash", "Cash", type = "cast")),
            moneyTip = 0.0, printOrder = true, actContext = home, handleSuccess = { _, _ -> }, isUseLoyalty = false, pointLoyalty = 0,
            nameCardLoyalty = "", clientId = "", fromPayment = false, exessMoney = 0.0, debitMoney = 0.0)
        // Only the last four bytes received are compared with this fixed sequence; earlier bytes
        // are not checked.
        StandInSession.waitFor("the receipt printed") { PrinterStandIn.received().takeLast(4) == listOf<Byte>(0x1D, 0x56, 0x42, 0x01) }
    }

    @Test
    fun aReceiptThatFailedOnAnUnreachablePrinterIsListedAndReprintedFromTheFailedPrintsScreen() {
        // Starting and then stopping gives a port with no listener, so connections to it fail.
        val printerPort = PrinterStandIn.start(0).also { PrinterStandIn.stop() } // a LAN printer that is switched off
        val provider = app.mSPPrintProvider
        printSettings("""{"bill_number":2}""") // two copies of each receipt
        val home = StandInSession.openHome().also { this.home = it }
        // The test waits for the settings so that the print reads bill_number.
        StandInSession.waitFor("the print settings loaded") { provider.mStoreSetting != null }
        // No callback is given for this set-up.
        provider.setPrint(SPMPrintWifi("Counter", "127.0.0.1", printerPort).apply { applyFor = "order"; style = SPPrintUlti.STYLE_XPRINTER; isEnable = true; isDefault = true }, null)
        // Two orders with distinct clientIds and two copies each; if every failed copy were kept
        // there would be 4 rows, but the wait below expects 2.
        listOf("order-1", "order-2").forEach {
            val order = SPMOrder(clientId = it, name = "HD0001", dineType = "take_away", totalPrice = BigDecimal(25000),
                items = listOf(SPMOrderItem(itemName = "Iced coffee", quantity = 1, clientId = "oi-1", itemImmediateDiscount = null, variant = SPMOrderItemVariant(unitPrice = BigDecimal(25000)))))
            // The callback prints without the kitchen tickets, so only receipts go to the dead
            // printer.
            provider.printOrder(home, order) { provider.printOderWithOutKitchen(it) }
        }
        // each failed receipt is kept once in Room (print_error) by the open screen
        suspend fun kept() = (provider.getPrintErrorUseCase.run("").value as List<*>).size
        StandInSession.waitFor("the failed prints kept") { kept() == 2 }

        // the printer is back: the failed prints screen lists the receipts, deletes one, reprints the other and clears the list
        PrinterStandIn.start(printerPort)
        // Opened after the printer is listening again on the same port.
        val screen = open<PrinterErrorFragment>(home)
        StandInSession.waitFor("the list shown") { screen.mAdapter?.items?.size == 2 }
        // Both rows show the printer name and its type text with the IP address.
        assertEquals(List(2) { "Counter" to "Wifi 127.0.0.1" }, provider.printErrors.map { it.namePrinter to it.typePrinter })
        val rows = screen.requireView().findViewById<RecyclerView>(R.id.rcvPrints)
        // The view holder exists only once the list is laid out, hence the wait on the adapter
        // above; this deletes the second row.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvActionDelete).performClick()
        // The deletion reaches Room, not only the adapter.
        StandInSession.waitFor("the deleted print gone") { kept() == 1 }
        assertEquals(1, screen.mAdapter?.items?.size)
        // Reprints every remaining failed receipt in one action.
        screen.requireView().findViewById<View>(R.id.tv_print_fast).performClick()
        StandInSession.waitFor("the receipt printed") { PrinterStandIn.received().takeLast(4) == listOf<Byte>(0x1D, 0x56, 0x42, 0x01) }
        // A successful reprint removes its row from Room, leaving none.
        StandInSession.waitFor("the failed print cleared") { kept() == 0 }
        assertEquals(0, screen.mAdapter?.items?.size)
    }
}
