/*
 * Drives the shift screens of a fully set-up HomeActivity under Robolectric against a local HTTP
 * server that StandInSession starts, and checks both the app's state and what the server ends up
 * holding. Each test builds the activity with openHome, reaches screens through open, types
 * amounts with enterMoney or the keyboard's pad, and then waits on StandInSession.waitFor until
 * live data, preferences or sync rows change. The admin endpoints are read and seeded through
 * server, and pushed blocks until the app's sync rows for an id are done. start and stop bracket
 * every test so that no database or background work is carried over from one test to the next.
 */
package com.norsano.fnb.staff.features.ui.shift

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.databinding.DialogMoneyKeyboardBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.dialog.DialogWarningShift
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.pay.PayFragment
import com.norsano.fnb.staff.features.ui.home.pay.adapter.WaitConfirmAdapter
import com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmFragment
import com.norsano.fnb.staff.features.ui.shift_manage.history.ShiftHistoryFragment
import com.norsano.fnb.staff.features.ui.shift_manage.history.handed_over.HandedOverFragment
import com.norsano.fnb.staff.features.ui.shift_manage.history.not_hand_over.NotHandOverFragment
import com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftFragment
import com.norsano.fnb.staff.features.ui.shift_manage.shift.ShiftFragment
import com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money.WithdrawMoneyFragment
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.widget.MoneyKeyboard
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.printer.utils.SPPrintUlti
import com.norsano.standin.printer.PrinterStandIn
import com.norsano.standin.server.StandInServer
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** The shift jobs on the signed-in app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShiftJobsTest {
    /**
     * Set by start from StandInSession.start() and used by server to build the admin URLs; it is
     * zero until start runs.
     */
    private var port = 0
    /**
     * Only openHome assigns this, so stop checks isInitialized before tearing it down, because
     * some tests may fail before the activity is built.
     */
    private lateinit var homeScreen: ActivityController<HomeActivity>
    /**
     * These getters are read again on every access, so they always reflect the current session's
     * app and database name rather than values captured once when the test class was built.
     */
    private val home get() = homeScreen.get()
    private val manage get() = StandInSession.app.workerManage
    private val db get() = manage.configRepository.getDBName()

    @Before
    fun start() {
        // a database the previous test's late background work opened again is not this test's
        AppDatabaseApiImpl.forceClose()
        // Runs after forceClose, so the session's app opens a fresh database handle for this test.
        port = StandInSession.start()
    }

    @After
    fun stop() {
        // this app's sync passes end with the test: none goes on against the next test's database
        manage.mWorkManage.cancel()
        try {
            // Drives the activity through the pause, stop and destroy steps of its lifecycle.
            if (::homeScreen.isInitialized) homeScreen.pause().stop().destroy() // its bus subscriptions end with it, as FinanceJobsTest's
        } finally {
            // In a finally block, so the session and its server stop even if destroying the
            // activity throws.
            StandInSession.stop()
        }
    }

    private fun openHome() {
        // setup() takes the activity through create, start and resume; idle then lets the work
        // queued at startup settle before a test goes on.
        homeScreen = Robolectric.buildActivity(HomeActivity::class.java).setup().also { StandInSession.idle() }
    }

    /** Opens a screen as the home drawer does (EventNextHome). */
    private fun <T : Fragment> open(screen: Class<T>): T {
        // Posted on greenrobot's default bus, which HomeActivity listens to for screen changes;
        // idle lets the fragment transaction run before the container is read.
        org.greenrobot.eventbus.EventBus.getDefault().post(EventNextHome(screen))
        StandInSession.idle()
        // Fails with a ClassCastException if another fragment holds container_home, and with a
        // NullPointerException if the container is empty.
        return screen.cast(home.supportFragmentManager.findFragmentById(R.id.container_home))!!
    }

    /** Taps [view] of [screen] and enters [money] on the money keyboard it shows. */
    private fun enterMoney(screen: Fragment, view: View, money: Double) {
        // The tap must show a MoneyKeyboard tagged "money_keyboard" in the screen's child fragment
        // manager, or else the cast below throws.
        view.performClick()
        StandInSession.idle()
        (screen.childFragmentManager.findFragmentByTag("money_keyboard") as MoneyKeyboard).onApplyClick!!(money)
        StandInSession.idle()
    }

    /**
     * With a null body, the request is sent with no body, as GET needs. The response is closed by
     * use after its body has been parsed, and the body must be a JSON object.
     */
    private fun server(method: String, path: String, body: String? = null): JsonObject = OkHttpClient().newCall(Request.Builder()
        .url("http://127.0.0.1:$port/admin/$path").header("X-Fnb-Token", "token-1")
        .method(method, body?.toRequestBody("application/json".toMediaType())).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * isNotEmpty is needed because all() is true on an empty list, so without it an id whose rows
     * had not been written yet would count as pushed.
     */
    private fun pushed(id: String) = StandInSession.waitFor("the sync rows of $id pushed") {
        manage.syncRepository.findById(db, id).let { it.isNotEmpty() && it.all { s -> s.status == 1 } }
    }

    /** The payment methods as the version check pulls them (seed: Cash "cast", Card "card"), by id. */
    private fun pullPaymentMethods(): Map<String, SPMOrderPaymentMethod> {
        // Fetching stores the methods in the local database, and findAll then reads them back. The
        // tests look them up by the client ids "pm-cash" and "pm-card", and on a duplicate id
        // associateBy keeps the last method.
        val repository = manage.versionWorker.paymentMethodRepository
        runBlocking { repository.fetchAllAsync(hashMapOf("X-Fnb-Token" to "token-1"), db) }
        return runBlocking { repository.findAll(db) }.associateBy { it.clientId }
    }

    /** A shift open on this device, saved by the open-shift use case. */
    private fun openShift(id: String, initial: Int) {
        var opened = false
        // Calls the view model directly rather than tapping, so the shift gets a fixed client id
        // that the test can assert on later.
        open(OpenShiftFragment::class.java).viewModel.insertOrUpdateCash(
            SPMCash(clientId = id, deviceId = "device-1", initialMoney = BigDecimal(initial), timeStart = 1)) { opened = it.isRight }
        // Waits only for a successful result, because a Left result leaves opened false.
        StandInSession.waitFor("the shift opened") { opened }
    }

    /** A take-away cart of two iced coffees (seed item-1) paid with [method], as PaymentSuccessFragment does. */
    private fun payOrder(method: SPMOrderPaymentMethod): String {
        val cartManage = home.viewModel.cartManageViewModel
        // The intent and bill type are set before newCart, so the cart is created as a take-away
        // order.
        cartManage.keyIntent = "TYPE_CREATE_ORDER"
        cartManage.typeBill = "take_away"
        home.viewModel.newCart(null, "take_away") {}
        val coffee = SPMItem(clientId = "item-1", name = "Iced coffee", itemType = "normal",
            variants = listOf(SPMVariant(clientId = "var-1", name = "Regular", price = BigDecimal(25000), priceType = "fixed")))
        // Two at the fixed variant price of 25000 make a 50000 total, which equals priceReceive,
        // so the order is paid exactly with no change.
        home.addProduct(SPItemModelView(coffee, mCount = BigDecimal(2)), emptyList(), false)
        // A receipt number is given to the cart before the order is created.
        cartManage.updateReceiptNumber()
        // Stays null until createOrder calls back, so the wait below ends on a failure as well as
        // a success, and the assert then tells the two apart.
        var done: Boolean? = null
        var orderId = ""
        home.viewModel.createOrder(priceReceive = 50000.0, paymentMethods = listOf(method), moneyTip = 0.0, actContext = home,
            handleSuccess = { ok, id -> done = ok; orderId = id }, isUseLoyalty = false, pointLoyalty = 0, nameCardLoyalty = "",
            clientId = "", fromPayment = false, exessMoney = 0.0, debitMoney = 0.0)
        StandInSession.waitFor("the order paid") { done != null }
        assertEquals(true, done)
        return orderId
    }

    @Test
    fun job55_openingAShiftSavesTheCashAndItsSyncWorkerPostsIt() {
        openHome()
        val screen = open(OpenShiftFragment::class.java)
        enterMoney(screen, screen.requireView().findViewById(R.id.tvMoney), 500000.0)
        screen.requireView().findViewById<View>(R.id.tvOpenShift).performClick()
        var id = ""
        // The client id is captured inside the wait, in the first poll where the view model holds
        // the opened cash.
        StandInSession.waitFor("the shift opened") { screen.viewModel.spmCashL.value?.clientId?.also { id = it } != null }
        // The preference is what the other screens read as the open shift, so it must carry the id
        // of the shift that was just created.
        assertEquals(id, StandInSession.app.sharedPreferences.getString("pref_cash_id", ""))
        pushed(id)
        val cash = server("GET", "cashes/$id.json")
        // The server keeps the amount typed on the keyboard, and the shift has status "new" while
        // it is open.
        assertEquals(listOf("new", 500000.0), listOf(cash["status"].asString, cash["initial_money"].asDouble))
    }

    @Test
    fun job18_cashTypedInTheOpenShiftDialogOfTheWaitingForConfirmationScreenOpensTheShiftWithIt() {
        // a customer's transfer waits unpaid on the server; the store manages shifts, as the version check pulls its settings
        server("POST", "orders.json", """{"order":{"client_id":"order-1","name":"#1001","financial_status":"unpaid","total_price":54000}}""")
        openHome()
        var tries = 0
        // The version check is started on the first poll and then again every 20 polls (tries 0,
        // 20, 40 and so on) until the cart view model reports that shift management is enabled.
        StandInSession.waitFor("the store's shift setting") { if (tries++ % 20 == 0) manage.startCheckVersion(); home.viewModel.cartManageViewModel.isEnableShiftManage }
        // The wait list is nested as WaitConfirmFragment inside PayFragment inside HomeFragment,
        // and single() fails if either fragment is missing or appears twice.
        val confirm = (home.supportFragmentManager.findFragmentById(R.id.container_home) as HomeFragment).childFragmentManager.fragments
            .filterIsInstance<PayFragment>().single().childFragmentManager.fragments.filterIsInstance<WaitConfirmFragment>().single()
        val orders = confirm.requireView().findViewById<RecyclerView>(R.id.rcvWaitConfirm).adapter as WaitConfirmAdapter
        StandInSession.waitFor("the unpaid order") { orders.items.any { it.clientId == "order-1" } }
        // no shift open: confirming the order asks for the shift's opening cash, typed on the money keyboard's pad
        orders.waitConfirmListener!!.confirm(confirm.requireView(), orders.items.indexOfFirst { it.clientId == "order-1" })
        // confirm() opened this dialog because no shift was open; the first !! fails if it did
        // not.
        val dialog = confirm.dialogOpenShift!!.binding!!
        dialog.tvMoney.performClick()
        StandInSession.idle()
        val keypad = confirm.childFragmentManager.findFragmentByTag("money_keyboard")!!.requireView()
        // Pressing 5, 0, 0 and then the 000 key builds 500000, and apply hands that amount back to
        // the dialog.
        listOf(R.id.txt_five, R.id.txt_zero, R.id.txt_zero, R.id.txtTripleZero, R.id.layout_keyboard_apply).forEach { keypad.findViewById<View>(it).performClick() }
        StandInSession.idle()
        dialog.btnConfirm.performClick()
        var id = ""
        // Waits until the preference is no longer empty, meaning a shift id has been stored.
        StandInSession.waitFor("the shift opened") { StandInSession.app.sharedPreferences.getString("pref_cash_id", "")!!.also { id = it }.isNotEmpty() }
        pushed(id)
        assertEquals(500000.0, server("GET", "cashes/$id.json")["initial_money"].asDouble, 0.0)
    }

    @Test
    fun job56_theShiftTotalsItsOrdersByMethodAndClosingPutsItOnTheServer() {
        openHome()
        val methods = pullPaymentMethods()
        // the store's receipt display setting, as the store-setting sync leaves it, read by the payment's print step
        runBlocking { AppDatabaseApiImpl.get(StandInSession.app, db).storeSettingDao().inserts(
            listOf(SPStoreSettingEntity("printer_display", settingKey = "printer_display", settingValue = "{}"))) }
        EventBus.getDefault().post(SPEventSyncMessage(14))
        // Waits until reading the provider's display setting no longer throws, which shows the
        // sync message above has been handled.
        StandInSession.waitFor("the print settings") { runCatching { StandInSession.app.mSPPrintProvider.mPrintDisplaySetting }.isSuccess }
        openShift("cash-1", 200000)
        // One order is paid in cash and one by card, each for 50000, and the sync rows of both
        // must be pushed before the shift totals are read.
        listOf("pm-cash", "pm-card").map { payOrder(methods.getValue(it)) }.forEach(::pushed)

        val screen = open(ShiftFragment::class.java)
        StandInSession.waitFor("the shift's totals") { screen.viewModel.spmCashL.value?.clientId == "cash-1" }
        val totals = screen.viewModel.spmCashL.value!!
        // The expected cash of 250000 is the 200000 opening amount plus the 50000 cash order, and
        // the revenue equals that single cash order.
        assertEquals(listOf(50000.0, 250000.0), listOf(totals.revenueMoney!!.toDouble(), totals.expectedMoney!!.toDouble()))
        // The card order is not counted in the cash figures and is listed on its own, by the
        // method's name.
        assertEquals(listOf("Card" to 50000.0), totals.listNonCashPayment.map { it.paymentMethodName to it.revenue.toDouble() })

        // close: the counted cash is entered in the close-shift dialog, then "completed"
        screen.requireView().findViewById<View>(R.id.tvCloseShift).performClick()
        // both orders were paid at the till: the close-shift dialog comes with no warning of orders waiting for confirmation
        StandInSession.waitFor("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Fails if the latest dialog is the warning dialog, which is shown when orders are waiting
        // for confirmation.
        assertFalse("the warning came first", ShadowDialog.getLatestDialog() is DialogWarningShift)
        StandInSession.waitFor("the close-shift dialog") { screen.dialogCloseShift?.getDialogCloseShift()?.isShowing == true }
        val dialog = screen.dialogCloseShift!!.getDialogCloseShift()!!
        // 240000 is counted against the 250000 expected, and the server later keeps both values.
        enterMoney(screen, dialog.findViewById(R.id.tvActualMoney)!!, 240000.0)
        dialog.findViewById<View>(R.id.btnCompleted)!!.performClick()
        StandInSession.waitFor("the shift closed") { screen.viewModel.spmCashClose.value != null }
        // Closing the shift writes an empty string, not removal, so the default null would show up
        // if the key had been deleted.
        assertEquals("", StandInSession.app.sharedPreferences.getString("pref_cash_id", null))
        pushed("cash-1")
        val cash = server("GET", "cashes/cash-1.json")
        // Both the counted and expected amounts reach the server, and the status changes from
        // "new" to "done".
        assertEquals(listOf("done", 240000.0, 250000.0), listOf(cash["status"].asString, cash["collected_money"].asDouble, cash["expected_money"].asDouble))
    }

    @Test
    fun job56_theWarningsWaitingOrdersButtonLeavesTheShiftScreenForTheWaitTab() {
        // a customer's transfer waits unpaid on the server
        server("POST", "orders.json", """{"order":{"client_id":"order-1","name":"#1001","financial_status":"unpaid","total_price":54000}}""")
        openHome()
        pullPaymentMethods()
        val opening = open(OpenShiftFragment::class.java)
        enterMoney(opening, opening.requireView().findViewById(R.id.tvMoney), 250000.0)
        opening.requireView().findViewById<View>(R.id.tvOpenShift).performClick()
        // Success is shown by HomeFragment coming back into the container after the shift opens.
        StandInSession.waitFor("the shift opened") { home.supportFragmentManager.findFragmentById(R.id.container_home) is HomeFragment }
        val screen = open(ShiftFragment::class.java)
        screen.requireView().findViewById<View>(R.id.tvCloseShift).performClick()
        // The unpaid order-1 that was seeded on the server makes close-shift show the warning
        // dialog before the close dialog.
        StandInSession.waitFor("the warning") { (ShadowDialog.getLatestDialog() as? DialogWarningShift)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_logout).performClick()
        StandInSession.idle()
        val shown = home.supportFragmentManager.findFragmentById(R.id.container_home)
        assertTrue("the shift screen stayed", shown is HomeFragment)
        // The test expects the view pager to land on page 3 after the warning's button is pressed.
        assertEquals(3, (shown as HomeFragment).binding!!.viewPager.currentItem)
    }

    @Test
    fun job57_theShiftHistoryListsTheDevicesClosedAndHandedShiftsFromTheServer() {
        // shifts this device closed earlier, as the server keeps them
        listOf("cash-d" to "done", "cash-h" to "handed").forEach { (id, status) ->
            server("POST", "cashes.json", """{"cash":{"client_id":"$id","device_id":"device-1","status":"$status","initial_money":100000,"time_start":1700000000}}""")
        }
        // Same status as cash-d but from another device, so it must not appear in this device's
        // history.
        server("POST", "cashes.json", """{"cash":{"client_id":"cash-x","device_id":"device-2","status":"done","time_start":1700000000}}""")
        // HomeActivity pulls the device's shifts when it starts (GET /admin/cashes.json)
        openHome()
        // The wait ends when the local "cash" version key reaches the value 999.
        StandInSession.waitFor("the device's shifts pulled") { manage.versionWorker.versionRepository.findByVersionKey(db, "cash").versionValue == 999 }
        val history = open(ShiftHistoryFragment::class.java)
        val pages = history.childFragmentManager.fragments
        val notHanded = pages.filterIsInstance<NotHandOverFragment>().single().viewmodel.cashesResponse
        StandInSession.waitFor("the closed shifts") { notHanded.value.orEmpty().isNotEmpty() }
        // Only cash-d appears here: cash-h has a different status and cash-x belongs to device-2.
        assertEquals(listOf("cash-d"), notHanded.value!!.map { it.clientId })
        val handed = pages.filterIsInstance<HandedOverFragment>().single().viewmodel
        StandInSession.waitFor("the handed shifts") { handed.cashesResponse.value != null }
        assertEquals(listOf("cash-h"), handed.cashesResponse.value!!.map { it.clientId })
    }

    @Test
    fun job58_aWithdrawalIsSavedAsACashFlowOfTheShiftAndPostedToTheServer() {
        openHome()
        // the counter's LAN printer, as the printer screens save it, and the store's print settings
        val provider = StandInSession.app.mSPPrintProvider
        // Its return value is passed as the printer's port in the SPMPrintWifi below.
        val printer = PrinterStandIn.start(0)
        runBlocking { AppDatabaseApiImpl.get(StandInSession.app, db).storeSettingDao().inserts(
            listOf("printer_setting", "printer_display").map { SPStoreSettingEntity(it, settingKey = it, settingValue = "{}") }) }
        var saved = false
        provider.insertOrUpdatePrintUseCase(SPMPrintWifi("LAN order", "127.0.0.1", printer).apply { applyFor = "order"; style = SPPrintUlti.STYLE_XPRINTER }) { saved = true }
        StandInSession.waitFor("the printer saved") { saved }
        // Reloads the provider so that it picks up the saved printer and settings; the wait below
        // checks that an "order" entry exists in its print map.
        provider.initValue(StandInSession.app)
        StandInSession.waitFor("the printer loaded") { provider.mStoreSetting != null && "order" in provider.mPrintModelView.printInfoMap.keys }
        pullPaymentMethods()
        openShift("cash-2", 300000)
        val screen = open(WithdrawMoneyFragment::class.java)
        StandInSession.waitFor("the shift loaded") { screen.viewModel.spmCashLive.value?.clientId == "cash-2" }
        // The withdrawal screen reuses the tvOpenShift id for the button that opens the withdrawal
        // dialog.
        screen.requireView().findViewById<View>(R.id.tvOpenShift).performClick()
        StandInSession.idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvMoneyWithdraw).performClick()
        StandInSession.idle()
        // 1, 2, a wrong 5 taken back, 0, 000 on the money keyboard's pad, then apply
        val keyboard = screen.childFragmentManager.findFragmentByTag("money_keyboard") as MoneyKeyboard
        val pad = DataBindingUtil.getBinding<DialogMoneyKeyboardBinding>(keyboard.requireView())!!
        // Keys 1 and 2 give 12, the 5 is deleted, 0 gives 120 and 000 gives 120000. Digits go
        // through the pad's listener with a TextView that carries the key text.
        listOf("1", "2", "5", "del", "0", "000").forEach {
            if (it == "del") pad.layoutKeyboardDelete.performClick() else pad.onNumberKeyboardClickListener!!.onClick(TextView(home).apply { text = it })
        }
        pad.layoutKeyboardApply.performClick()
        StandInSession.idle()
        // Cleared just before printing, so any data the printer receives comes from this
        // withdrawal.
        PrinterStandIn.clear()
        dialog.findViewById<View>(R.id.btnSuccessAndPrint).performClick()

        var flowId = ""
        StandInSession.waitFor("the withdrawal listed") {
            // The flow's client id is captured once exactly one withdraw flow is listed on the
            // shift.
            screen.viewModel.spmCashLive.value?.cashFlows.orEmpty().singleOrNull { it.type == "withdraw" }?.also { flowId = it.clientId } != null
        }
        val flow = screen.viewModel.spmCashLive.value!!.cashFlows.single()
        assertEquals(listOf("cash-2", 120000.0), listOf(flow.cashId, flow.money.toDouble()))
        // 300000 opening cash minus the 120000 withdrawn.
        assertEquals(180000.0, screen.viewModel.spmCashLive.value!!.expectedMoney!!.toDouble(), 0.0)
        pushed(flowId)
        StandInSession.waitFor("the withdrawal printed") { PrinterStandIn.received().isNotEmpty() }
        PrinterStandIn.stop()
    }

    @Test
    fun aShiftWhoseCloseFailsKeepsItsCashIdToBeClosedAgain() {
        openHome()
        pullPaymentMethods()
        openShift("cash-3", 100000)
        val screen = open(ShiftFragment::class.java)
        StandInSession.waitFor("the shift loaded") { screen.viewModel.spmCashL.value?.clientId == "cash-3" }
        // Only the server stops here; the session itself is still stopped in stop.
        StandInServer.stop() // the back office can't be reached
        // Called on the view model with the full 100000 as counted money and status "done", which
        // skips the dialog.
        screen.viewModel.updateCash(100000.0, "done")
        StandInSession.waitFor("the close answered") { screen.viewModel.spmCashClose.value != null }
        // The id stays stored after the failed close, so the same shift can be closed again later.
        assertEquals("cash-3", StandInSession.app.sharedPreferences.getString("pref_cash_id", null))
    }
}
