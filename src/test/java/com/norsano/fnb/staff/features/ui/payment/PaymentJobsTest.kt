package com.norsano.fnb.staff.features.ui.payment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import com.norsano.fnb.staff.domain.model.smart_pos.SmartPosRequest
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bill_managment.BillManageViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.detail.DetailBillFragment
import com.norsano.fnb.staff.features.ui.bill_managment.detail.cancelOrder
import com.norsano.fnb.staff.features.ui.bill_managment.detail.refundOrder
import com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter.OrderManageAdapter
import com.norsano.fnb.staff.features.ui.dialog.DialogProcess
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.payment.adapter.PaymentMethodAdapter
import com.norsano.fnb.staff.features.ui.payment.dialog.PaymentMethodRefundDialog
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayFragment
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessFragment
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.event.EventGetOrder
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.printer.utils.SPPrintUlti
import com.norsano.standin.printer.PrinterStandIn
import com.norsano.standin.server.StandInServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByCodeUseCase
import com.norsano.fnb.staff.features.SPRoleManage
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.features.ui.list_customer.ListCustomerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerFragment
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamCreateKBank
import com.norsano.fnb.staff.worker.SPWorkerManage
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Payment, bills and the order jobs on the signed-in app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    private var port = 0
    private lateinit var home: HomeActivity
    private val header = hashMapOf("X-Fnb-Token" to "token-1")
    private val manage get() = StandInSession.app.workerManage
    private val db get() = manage.configRepository.getDBName()
    private val cash = SPMOrderPaymentMethod(clientId = "pm-cash", name = "Cash", type = "cast")
    private val vnPay = SPMOrderPaymentMethod(clientId = "pm-vnpay", name = "VNPay", type = ConstantUI.VN_PAY, active = 1)

    @Before
    fun signIn() {
        port = StandInSession.start()
        home = StandInSession.openHome()
        // The store's settings (print templates among them) as the first version check pulls them
        val provider = StandInSession.app.mSPPrintProvider
        // (a check asked for while the sign-in's own sync pass runs is skipped: it is asked again until one has pulled them)
        var tries = 0
        StandInSession.waitFor("the print settings and the store's tax") {
            if (tries++ % 20 == 0) manage.startCheckVersion()
            provider.mStoreSetting != null && runCatching { provider.mPrintKitchenSetting }.isSuccess &&
                home.viewModel.cartManageViewModel.mTaxFee.isNotEmpty() }
    }

    @After
    fun stop() = StandInSession.stop()

    /** A new take-away cart with [coffees] iced coffees (seed item-1), as HomeActivity builds it. */
    private fun takeAwayCart(coffees: Int = 2) {
        val cartManage = home.viewModel.cartManageViewModel
        cartManage.keyIntent = "TYPE_CREATE_ORDER"
        cartManage.typeBill = "take_away"
        home.viewModel.newCart(null, "take_away") {}
        val coffee = SPMItem(clientId = "item-1", name = "Iced coffee", itemType = "normal",
            variants = listOf(SPMVariant(clientId = "var-1", name = "Regular", price = BigDecimal(25000), priceType = "fixed")))
        home.addProduct(SPItemModelView(coffee, mCount = BigDecimal(coffees)), emptyList(), false)
    }

    /** Pays the open cart with 60,000 in cash as PaymentFragment hands it over: "complete" on the success screen; returns the order's id. */
    private fun payCash(): String {
        val info = PaymentInformation(60000.0, "pm-cash", "", 10000.0, false, 0, "", "", "cast", 0.0, 0.0).apply { paymentMethods = listOf(cash) }
        home.onEventNextHome(EventNextHome(PaymentSuccessFragment::class.java, bundleOf("PAYMENT_INFO" to info)))
        StandInSession.idle()
        home.findViewById<View>(R.id.tvPaymentSuccessComplete).performClick()
        var orderId = ""
        StandInSession.waitFor("the order pushed by its sync worker") {
            manage.syncRepository.getAllAync(db).singleOrNull { it.action == "create_order" && it.status == 1 }?.also { orderId = it.clientId } != null
        }
        return orderId
    }

    @Test
    fun job42_aCashPaymentCompletedOnTheSuccessScreenSavesTheOrderAndItsWorkerPostsIt() {
        takeAwayCart()
        val orderId = payCash()
        StandInSession.waitFor("home again") { home.currentFragment(R.id.container_home) is HomeFragment }

        val saved = runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, orderId) }
        assertEquals(listOf("completed", "take_away"), listOf(saved.status, saved.dineType))
        assertEquals(54000.0, saved.totalPrice.toDouble(), 0.0) // with the store's 8 % VAT
        assertEquals("completed", runBlocking { manage.cartWorker.cartRepository.findById(db, saved.cartId) }.status)
        // What SPOrderSyncWorker posted to /admin/orders.json
        val server = runBlocking { manage.orderWorker.orderRepository.getOrderById(header, orderId) }.value
        assertEquals(listOf(60000.0 to "pm-cash"), server.payments.map { it.moneyCollected?.toDouble() to it.paymentMethodId })
    }

    @Test
    fun job42_tooLittleCashIsRefusedOnTheFirstPaymentOfAShiftOnceTheOpenShiftDialogOpensIt() {
        takeAwayCart()
        home.onEventNextHome(EventNextHome(PaymentFragment::class.java))
        StandInSession.idle()
        val payment = home.currentFragment(R.id.container_home) as PaymentFragment
        payment.paymentViewModel.idPaymentMethodSelected.value = cash.clientId
        payment.paymentViewModel.paymentMethodSelected.value = cash
        // 50,000 typed on the keypad for the 54,000 bill
        payment.requireView().confirm(R.id.tvPaymentCustomerMoneyValue)
        val keypad = payment.childFragmentManager.findFragmentByTag("money_keyboard")!!.requireView()
        listOf(R.id.txt_five, R.id.txt_zero, R.id.txtTripleZero, R.id.layout_keyboard_apply).forEach { keypad.findViewById<View>(it).performClick() }
        StandInSession.idle()
        // "pay" with no shift open: the open-shift dialog opens the shift, then the payment goes on
        payment.requireView().confirm(R.id.tvPaymentConfirmPayment)
        payment.dialogOpenShift!!.binding!!.btnConfirm.performClick()
        StandInSession.waitFor("the shift open") { payment.paymentViewModel.openShiftStatus.value == true }
        assertEquals(home.getString(R.string.noti_not_enough_money), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        assertTrue(home.currentFragment(R.id.container_home) is PaymentFragment)
    }

    @Test
    fun eachRowOfThePaymentMethodPickerNamesItsMethod() {
        // PaymentMethodDialog's list, as the payment screen opens it with the store's methods
        val methods = PaymentMethodAdapter().apply { submitList(listOf(cash, SPMOrderPaymentMethod(clientId = "pm-card", name = "Card", type = "card"),
            SPMOrderPaymentMethod(clientId = "pm-vnpay", name = "VNPay", type = ConstantUI.VN_PAY), SPMOrderPaymentMethod(clientId = "pm-mpos", name = "mPOS", type = ConstantUI.M_POS),
            SPMOrderPaymentMethod(clientId = "pm-kbank", name = "KBank card", type = ConstantUI.KBANK_CARD))) }
        fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            is TextView -> listOf(v.text.toString())
            else -> emptyList()
        }
        val rows = (0 until methods.itemCount).map { p -> methods.createViewHolder(FrameLayout(home), 0).also { methods.bindViewHolder(it, p) }.itemView }
        assertEquals(listOf(home.getString(R.string.item_payment_method_cast), "Card", "VNPAY-QR", "mPOS", "KBank card"), rows.map { texts(it).joinToString() })
    }

    @Test
    fun theCustomerMoneyTypedOnThePaymentScreensKeypadIsTheAmountPaid() {
        takeAwayCart()
        home.onEventNextHome(EventNextHome(PaymentFragment::class.java))
        StandInSession.idle()
        val payment = home.currentFragment(R.id.container_home) as PaymentFragment
        payment.requireView().findViewById<View>(R.id.tvPaymentCustomerMoneyValue).performClick()
        StandInSession.idle()
        val keypad = payment.childFragmentManager.findFragmentByTag("money_keyboard")!!.requireView()
        listOf(R.id.txt_one, R.id.txt_two, R.id.txt_zero).forEach { keypad.findViewById<View>(it).performClick() }
        assertEquals("120", keypad.findViewById<TextView>(R.id.txt_price).text.toString())
        keypad.findViewById<View>(R.id.layout_keyboard_apply).performClick()
        StandInSession.idle()
        assertEquals(120.0, payment.paymentViewModel.customerMoney.value!!, 0.0)
    }

    @Test
    fun theRefundMethodPickerClosesFromItsCloseButtonAndKeepsTheChosenMethod() {
        // As DialogConfirmRefund opens it for a cash-paid bill
        var kept: String? = null
        val card = SPMOrderPaymentMethod(clientId = "pm-card", name = "Card", type = "card")
        val picker = PaymentMethodRefundDialog(true, "pm-cash", listOf(cash, card)) { kept = it }
        picker.show(home.supportFragmentManager, "")
        StandInSession.idle()
        picker.requireView().findViewById<View>(R.id.ivPaymentMethodDialogClose).performClick()
        StandInSession.idle()
        assertEquals("pm-cash", kept)
    }

    @Test
    fun job41_thePaymentScreenOpensWithTheStoresLoyaltySettingAndACashPaymentGoesHomeAfterPrintingItsReceipt() {
        // The counter printer, saved as the printer screens save it, loaded as the app (re)starts its printing
        val provider = StandInSession.app.mSPPrintProvider
        val printer = SPMPrintWifi("LAN order", "127.0.0.1", PrinterStandIn.start(0)).apply { applyFor = "order"; style = SPPrintUlti.STYLE_XPRINTER }
        var saved = false
        provider.insertOrUpdatePrintUseCase(printer) { saved = true }
        StandInSession.waitFor("the printer saved") { saved }
        provider.initValue(home)
        StandInSession.waitFor("the printer loaded") { provider.mPrintModelView.printInfoMap.containsKey("order") }
        try {
            takeAwayCart()
            home.onEventNextHome(EventNextHome(PaymentFragment::class.java))
            StandInSession.idle()
            val payment = home.currentFragment(R.id.container_home) as PaymentFragment
            StandInSession.waitFor("the store's loyalty setting") { payment.paymentViewModel.isActiveLoyalty.value == true }

            // "Pay" with the shift not open: the open-shift dialog's action, then on to the success screen
            home.findViewById<View>(R.id.tvPaymentConfirmPayment).performClick()
            payment.paymentViewModel.insertCash()
            StandInSession.waitFor("the success screen") { home.currentFragment(R.id.container_home) is PaymentSuccessFragment }
            StandInSession.waitFor("the printer connected") { provider.isConnectPrint("order") }
            home.findViewById<View>(R.id.tvPaymentSuccessCompleteAndPrint).performClick()
            StandInSession.waitFor("home again") { home.currentFragment(R.id.container_home) is HomeFragment }
            // GS V 66 1 ends an Xprinter receipt
            StandInSession.waitFor("the receipt") { PrinterStandIn.received().toList().windowed(4).any { it == listOf<Byte>(0x1D, 0x56, 0x42, 0x01) } }
        } finally {
            PrinterStandIn.stop()
        }
    }

    /** The loyalty points the back office holds for its customer Le Binh, a Gold member (80 in the seed). */
    private fun pointsOfLeBinh(): Int = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/customers/cust-1.json").build())
        .execute().body!!.string().let { JsonParser.parseString(it).asJsonObject["loyalty_point"].asInt }

    /** [orderId]'s financial status on the back office and in Room. */
    private fun paidOrNot(orderId: String) = listOf(runBlocking { manage.orderWorker.orderRepository.getOrderById(header, orderId) }.value.financialStatus,
        runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, orderId) }.financialStatus)

    /** The open shift's cash takings as the shift screen totals them, once this till holds the back office's last change to its orders. */
    private fun shiftCash(): Double {
        val version = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/orders/version.json").build()).execute().body!!.string()
            .let { JsonParser.parseString(it).asJsonObject["version"].asInt }
        StandInSession.waitFor("the orders checked") { manage.versionWorker.versionRepository.findByVersionKey(db, "order").versionValue == version }
        var cash: Double? = null
        home.mCashManage.getCurrentCashUseCase(true) { it.either({}, { c -> cash = c.revenueMoney!!.toDouble() }) }
        StandInSession.waitFor("the shift's totals") { cash != null }
        return cash!!
    }

    /** The manager signs in by PIN, his role (which may pick a customer for an order) loaded as the sign-in does, and the socket listens. */
    private fun managerSignedIn() {
        runBlocking { SPStaffLoginByCodeUseCase(StandInSession.app.sharedPreferences, manage.versionWorker.staffRepository, StandInSession.app).run("1234") }
        home.mRoleManage.getDataStaff()
        StandInSession.waitFor("the manager's permissions") { SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CUSTOMERS_CART) }
        socket()
    }

    /** PaymentFragment on the open cart: Le Binh picked (search, his row, "Lưu"), "Đổi điểm" ticked, then [method] chosen. */
    private fun paymentWithPointsOfLeBinh(method: SPMOrderPaymentMethod): PaymentFragment {
        val payment = paymentWith(cash)
        payment.requireView().confirm(R.id.ivSearchCustomer)
        val rows = (home.currentFragment(R.id.container_home) as ListCustomerFragment).requireView().findViewById<RecyclerView>(R.id.rvCustomerCustomer)
        StandInSession.waitFor("the customers") { rows.adapter!!.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.confirm(R.id.lnRoot)
        (home.currentFragment(R.id.container_home) as CustomerFragment).requireView().confirm(R.id.text_view_save_customer)
        StandInSession.waitFor("his points offered") { home.currentFragment(R.id.container_home) == payment && payment.requireView().findViewById<View>(R.id.cbLoyalty).isEnabled }
        payment.requireView().confirm(R.id.cbLoyalty)
        return payment.chosen(method)
    }

    @Test
    fun aPaymentWithLoyaltyPointsReachesTheSuccessScreenAndTakesThePointsOffTheCustomerTwice() {
        managerSignedIn()
        // 54 of his 80 points pay the whole 54,000 bill; the 26 left pay part of the next
        listOf(80 to 54, 26 to 26).forEach { (held, used) ->
            takeAwayCart()
            val payment = paymentWithPointsOfLeBinh(cash)
            assertEquals(listOf(home.getString(R.string.sp_point_1, "$held"), "$used"),
                listOf(R.id.tvDesLoyaltyMember, R.id.tvPoint).map { payment.requireView().findViewById<TextView>(it).text.toString() })
            payment.requireView().confirm(R.id.tvPaymentConfirmPayment)
            StandInSession.waitFor("the success screen") { home.currentFragment(R.id.container_home) is PaymentSuccessFragment }
            assertEquals(held - used, pointsOfLeBinh())
            // the back office has marked the order paid, and Room holds it so
            val orderId = home.currentFragment(R.id.container_home)!!.requireArguments().getString("ORDER_ID")!!
            StandInSession.waitFor("the order paid on the back office and in Room") { paidOrNot(orderId) == listOf("paid", "paid") }
            home.findViewById<View>(R.id.tvPaymentSuccessComplete).performClick()
            StandInSession.waitFor("home again") { home.currentFragment(R.id.container_home) is HomeFragment }
            assertEquals(listOf("paid", "paid"), paidOrNot(orderId))
            // the shift opened for it counts the order's cash part, what the points left
            assertEquals((54 - used) * 1000.0, shiftCash(), 0.0)
        }
    }

    @Test
    fun aPaymentWithPointsAndAQrShowsTheQrOnceThePointsAreTakenAndEndsWithItsPaidMessageThePointsKept() {
        managerSignedIn()
        takeAwayCart(4)
        // the 108,000 order goes up with his 80 points; the QR is asked for once the back office has taken them
        val (qr, orderId) = qrOrderOf(paymentWithPointsOfLeBinh(vnPay))
        StandInSession.waitFor("the QR") { qr.vnPayViewModel.qrResponseLiveData.value != null }
        assertEquals(0, pointsOfLeBinh())
        // the points leave 28,000 to the QR: the order is unpaid until its paid message
        assertEquals(listOf("unpaid", "unpaid"), paidOrNot(orderId))
        qrPaid(orderId, 28000)
        assertEquals("paid", paidOrNot(orderId)[0])
        val server = runBlocking { manage.orderWorker.orderRepository.getOrderById(header, orderId) }.value
        assertEquals(listOf(80, 80), listOf(server, runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, orderId) }).map { it.loyalty?.point })
    }

    /** Creates an order for the open cart as the QR and KBank screens do (unpaid, pushed by its worker); returns its id. */
    private fun unpaidOrder(method: SPMOrderPaymentMethod): String {
        var orderId: String? = null
        home.viewModel.createOrderWithClientId(priceReceive = 50000.0, paymentMethods = listOf(method), moneyTip = 0.0, actContext = home,
            handleSuccess = { id, _ -> orderId = id }, isUseLoyalty = false, pointLoyalty = 0, nameCardLoyalty = "", clientId = "")
        StandInSession.waitFor("the order on the server") { orderId != null && manage.syncRepository.findById(db, orderId!!).singleOrNull()?.status == 1 }
        return orderId!!
    }

    /** PaymentFragment on the open cart with [method] chosen, as the method dialog leaves it. */
    private fun paymentWith(method: SPMOrderPaymentMethod): PaymentFragment {
        home.onEventNextHome(EventNextHome(PaymentFragment::class.java))
        StandInSession.idle()
        val payment = (home.currentFragment(R.id.container_home) as PaymentFragment).chosen(method)
        // the store manages shifts: a shift is open, as the open-shift dialog leaves it
        var opened = false
        payment.paymentViewModel.spCashInsertUseCase(0.0) { opened = it.isRight }
        StandInSession.waitFor("the shift open") { opened }
        return payment
    }

    /** [method] chosen on the payment screen, as the method dialog leaves it. */
    private fun PaymentFragment.chosen(method: SPMOrderPaymentMethod) = apply {
        paymentViewModel.idPaymentMethodSelected.value = method.clientId
        paymentViewModel.paymentMethodSelected.value = method
    }

    private fun View.confirm(id: Int) {
        findViewById<View>(id).performClick()
        StandInSession.idle()
    }

    /** The back office's paid message for [orderId] on the store's topic, once the screens have heard it. */
    private fun paidMessage(orderId: String) {
        val heard = mutableListOf<String>()
        val listener = object { @Subscribe(threadMode = ThreadMode.MAIN) fun on(e: EventGetOrder) { heard += e.objectId } }
        org.greenrobot.eventbus.EventBus.getDefault().register(listener)
        StandInServer.push("/topic/1001", """{"object_type":"order","action":"payment","object_id":"$orderId"}""")
        StandInSession.waitFor("EventGetOrder") { heard == listOf(orderId) }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(listener)
    }

    /** "Pay" on [payment] with a QR method, then "create QR" on the QR screen: the order is created unpaid and pushed by its worker; the screen and the order. */
    private fun qrOrderOf(payment: PaymentFragment): Pair<VnPayFragment, String> {
        payment.requireView().confirm(R.id.tvPaymentConfirmPayment)
        val qr = home.currentFragment(R.id.container_home) as VnPayFragment
        qr.requireView().confirm(R.id.tvCreateQr)
        return qr to pushedOrder()
    }

    /** The customer pays [orderId]'s QR: the back office marks the order paid, which sends the paid message; on to the success screen, the paid order in Room. */
    private fun qrPaid(orderId: String, amount: Int) {
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/orders/$orderId/mark_as_paid.json").post(
            """{"payment_method_id":"pm-vnpay","payment_status":"success","money_collected":$amount}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        StandInSession.waitFor("the success screen") { home.currentFragment(R.id.container_home) is PaymentSuccessFragment }
        assertEquals(orderId, home.currentFragment(R.id.container_home)!!.requireArguments().getString("ORDER_ID"))
        StandInSession.waitFor("the order paid in Room") { manage.orderWorker.orderWithObjectRepository.findById(db, orderId).financialStatus == "paid" }
    }

    /** The order a QR or mPOS screen created (HomeActivity.orderId), once its worker has pushed it. */
    private fun pushedOrder(): String {
        StandInSession.waitFor("the order on the server") { home.orderId?.let { manage.syncRepository.findById(db, it).singleOrNull()?.status == 1 } == true }
        return home.orderId!!
    }

    private fun socket() {
        StandInSession.app.socketManage.startWork()
        StandInSession.waitFor("the socket") { StandInServer.subscribed("/topic/1001") }
    }

    @Test
    fun job43_aQrPaymentShowsTheServersQrAndThePaidMessageForItsOrderEndsOnTheSuccessScreen() {
        takeAwayCart()
        // its QR is asked for 2.5 s after the order
        val (qr, orderId) = qrOrderOf(paymentWith(vnPay))
        assertEquals("unpaid", runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, orderId) }.financialStatus)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        StandInSession.waitFor("the QR") { qr.vnPayViewModel.qrResponseLiveData.value != null }
        assertTrue(qr.vnPayViewModel.qrResponseLiveData.value!!.data!!.contains("54000"))

        // The bank tells the back office, which tells the store's socket topic: another order's message leaves the QR up
        socket()
        paidMessage("order-of-another-table")
        assertTrue(home.currentFragment(R.id.container_home) is VnPayFragment)
        qrPaid(orderId, 54000)
        home.findViewById<View>(R.id.tvPaymentSuccessComplete).performClick()
        StandInSession.waitFor("home again") { home.currentFragment(R.id.container_home) is HomeFragment }
    }

    @Test
    fun job43_theQrScreenLockedAfterFiveSecondsWithoutTheOrdersAnswerStillClosesFromAFingerOnClose() {
        takeAwayCart()
        // The QR screen as the payment screen hands it a payment with points; with the socket not started the back office's answer never comes
        val info = PaymentInformation(14000.0, "pm-vnpay", "", 0.0, true, 40, "", "", ConstantUI.VN_PAY, 0.0, 0.0)
            .apply { paymentMethods = listOf(SPMOrderPaymentMethod(clientId = "pm-vnpay", name = "VNPay", type = ConstantUI.VN_PAY, active = 1)) }
        home.onEventNextHome(EventNextHome(VnPayFragment::class.java, bundleOf("PAYMENT_INFO" to info, "TYPE_PAYMENT_METHOD" to ConstantUI.VN_PAY)))
        StandInSession.idle()
        val qr = home.currentFragment(R.id.container_home) as VnPayFragment
        qr.requireView().confirm(R.id.tvCreateQr)
        StandInSession.waitFor("the lock after five seconds") { qr.requireView().findViewById<View>(R.id.rlEnable).isShown }
        // a finger on "Đóng" where it shows: down and up dispatched to the window, which hands them to the view on top there
        val close = qr.requireView().findViewById<View>(R.id.tvClose)
        val at = IntArray(2).also { close.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + close.width / 2f, at[1] + close.height / 2f, 0))
        }
        StandInSession.waitFor("home again") { home.currentFragment(R.id.container_home) is HomeFragment }
    }

    @Test
    fun job44_anMPosPaymentWaitsOnTheChosenDeviceAndThePaidMessageEndsItOnTheSuccessScreen() {
        // The back office registers the counter's mPOS device; the app pulls the store's payment methods
        val device = """{"name":"Counter","status":"ACTIVE","active":true}""".replace("\"", "\\\"")
        val method = """{"payment_method":{"client_id":"pm-mpos","name":"mPOS","type":"mPos","active":true,"status":1,"order_number":3,""" +
            """"payment_method_settings":[{"client_id":"mpos-1","setting_key":"POS-001","setting_value":"$device"}]}}"""
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/payment_methods.json")
            .post(method.toRequestBody("application/json".toMediaType())).build()).execute().close()
        runBlocking { manage.versionWorker.paymentMethodRepository.fetchAllAsync(header, db) }
        home.viewModel.cartManageViewModel.updateDataNoShipping()
        takeAwayCart()
        val methods = { home.viewModel.cartManageViewModelOrder.value?.mListMethod?.value.orEmpty() }
        StandInSession.waitFor("the mPOS method") { methods().any { it.type == ConstantUI.M_POS } }
        val payment = paymentWith(methods().first { it.type == ConstantUI.M_POS })
        StandInSession.waitFor("its device") { payment.paymentViewModel.mListMethodSetting.isNotEmpty() }
        payment.requireView().confirm(R.id.tvPaymentConfirmPayment)
        val screen = home.currentFragment(R.id.container_home) as MPosFragment
        StandInSession.waitFor("the device on the screen") { screen.vnPayViewModel.mDeviceMPos.value?.settingKey == "POS-001" }

        // "check device": the order is created and pushed, then sent 1.5 s later to the device, which waits for the card
        screen.requireView().confirm(R.id.tvCheckDevice)
        val orderId = pushedOrder()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        StandInSession.waitFor("the device's answer") { screen.vnPayViewModel.mposResponseLiveData.value != null }
        assertEquals(ConstantUI.WAITING, screen.vnPayViewModel.mposResponseLiveData.value!!.code)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.tvReceiptNumber).visibility)

        socket()
        paidMessage(orderId)
        StandInSession.waitFor("the success screen") { home.currentFragment(R.id.container_home) is PaymentSuccessFragment }
        assertEquals(orderId, home.currentFragment(R.id.container_home)!!.requireArguments().getString("ORDER_ID"))
    }

    @Test
    fun job45_twoKBankPaymentsAreHandedToTheKBankAppAndItsPaidOrNotPaidAnswerLeavesTheOrderSoInRoomAndOnTheServer() {
        val card = SPMOrderPaymentMethod(clientId = "pm-kbank", name = "KBank card", type = ConstantUI.KBANK_CARD)
        // The KBank app is installed
        val kbank = ComponentName("com.kbankvn.softpos", "com.kbankvn.softpos.Main")
        shadowOf(home.packageManager).addActivityIfNotPresent(kbank)
        shadowOf(home.packageManager).addIntentFilterForActivity(kbank, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val room = { id: String -> runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, id) } }
        val server = { id: String -> runBlocking { manage.orderWorker.orderRepository.getOrderById(header, id) }.value }

        /** A take-away order paid by KBank on PaymentFragment: once saved (not yet pushed) it goes, as KBankOrderIdCallback hands it, to HomeActivity and the KBank app, which answers. */
        fun pay(success: Boolean, payload: String): String {
            takeAwayCart()
            home.onEventNextHome(EventNextHome(PaymentFragment::class.java))
            StandInSession.idle()
            val payment = home.currentFragment(R.id.container_home) as PaymentFragment
            payment.paymentInformation = PaymentInformation(50000.0, "pm-kbank", "", 0.0, false, 0, "", "", ConstantUI.KBANK_CARD, 0.0, 0.0)
                .apply { paymentMethods = listOf(card) }
            home.viewModel.createOrder(priceReceive = 50000.0, paymentMethods = listOf(card), moneyTip = 0.0, actContext = home,
                handleSuccess = KBankOrderIdCallback(payment, false, SPMPaymentMethodSettingKBank(id = "kb-1", appId = "device-1", status = "ACTIVE")),
                isUseLoyalty = false, pointLoyalty = 0, nameCardLoyalty = "", clientId = "", fromPayment = true, exessMoney = 0.0, debitMoney = 0.0)
            StandInSession.waitFor("the KBank app to open") { generateSequence { shadowOf(home).nextStartedActivity }.any { it.component == kbank } }
            val orderId = home.orderIdKBank!!
            // The KBank app answers the app's own payment action; the answer reaches the open HomeActivity
            val answer = Intent(AppConstant.INTENT_KBANK_PAYMENT).setPackage(home.packageName).putExtra("success", success).putExtra("payload", payload)
            assertEquals(HomeActivity::class.java.name, home.packageManager.resolveActivity(answer, 0)?.activityInfo?.name)
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, answer)
            StandInSession.waitFor("the back office to take the answer (update_kbank)") { home.orderIdKBank == null }
            return orderId
        }

        val paid = pay(true, """{"status":"success"}""")
        StandInSession.waitFor("the success screen") { home.currentFragment(R.id.container_home) is PaymentSuccessFragment }
        assertEquals(paid, home.currentFragment(R.id.container_home)!!.requireArguments().getString("ORDER_ID"))
        // the order is paid with its KBank payment on the back office, and so in Room
        assertEquals(listOf("paid", "pm-kbank" to "success"), server(paid).let { listOf(it.financialStatus, it.payments.single().let { p -> p.paymentMethodId to p.paymentStatus }) })
        StandInSession.waitFor("the order paid in Room") { room(paid).financialStatus == "paid" }
        home.findViewById<View>(R.id.tvPaymentSuccessComplete).performClick()
        StandInSession.waitFor("home again") { home.currentFragment(R.id.container_home) is HomeFragment }

        // a second KBank payment in the session, which the customer does not complete: the order stays unpaid on both
        val unpaid = pay(false, """{"status":"cancelled"}""")
        assertEquals(listOf("unpaid", "unpaid"), listOf(server(unpaid).financialStatus, room(unpaid).financialStatus))
    }

    @Test
    fun job46_aSmartPosPaymentGoesToTheTerminalAppAndItsSuccessAnswerCompletesTheOrder() {
        // a Sunmi smart POS, where Smart POS methods are offered
        ShadowBuild.setManufacturer("SUNMI")
        ShadowBuild.setModel("P1_4G-EU")
        takeAwayCart()
        val payment = paymentWith(SPMOrderPaymentMethod(clientId = "pm-smartpos", name = "Smart POS", type = ConstantUI.SMART_POS, active = 1))
        // The terminal's app is handed the amount and answers with its status
        val pay = { status: String ->
            payment.requireView().confirm(R.id.tvPaymentConfirmPayment)
            val terminal = ComponentName(ConstantUI.TARGET_PACKAGE, ConstantUI.TARGET_ACTIVITY)
            val sent = generateSequence { shadowOf(home).nextStartedActivityForResult }.first { it.intent.component == terminal }
            assertEquals(54000L, Gson().fromJson(sent.intent.getStringExtra(ConstantUI.DATA_SMART_POS), SmartPosRequest::class.java).amount)
            shadowOf(home).receiveResult(sent.intent, Activity.RESULT_OK,
                Intent().putExtra(ConstantUI.MERCHANT_RESPONSE_DATA, """{"status":"$status","amount":54000}"""))
            StandInSession.idle()
        }
        pay("51") // refused by the card's bank: the payment screen stays
        assertTrue(home.currentFragment(R.id.container_home) is PaymentFragment)
        pay(ConstantUI.PAYMENT_SUCCESS_WITH_POS)
        StandInSession.waitFor("the success screen") { home.currentFragment(R.id.container_home) is PaymentSuccessFragment }
        home.findViewById<View>(R.id.tvPaymentSuccessComplete).performClick()
        var orderId = ""
        StandInSession.waitFor("the order pushed by its sync worker") {
            manage.syncRepository.getAllAync(db).singleOrNull { it.action == "create_order" && it.status == 1 }?.also { orderId = it.clientId } != null
        }
        val saved = runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, orderId) }
        assertEquals(listOf("completed", "pm-smartpos"), listOf(saved.status, saved.payments.single().paymentMethodId))
    }

    @Test
    fun job48_aQrPaidOrderIsClosedOnTheSuccessScreenWhichClearsItFromTheServersPrintList() {
        takeAwayCart()
        val qr = SPMOrderPaymentMethod(clientId = "pm-vnpay", name = "VNPay", type = ConstantUI.VN_PAY)
        val orderId = unpaidOrder(qr)
        val printList = { runBlocking { manage.orderWorker.orderRepository.getOrderPrintIds() }.value }
        assertTrue(orderId in printList())

        // The QR screen's answer opens the success screen (openFragmentSuccess); "complete" ends the payment there
        val info = PaymentInformation(50000.0, "pm-vnpay", "", 0.0, false, 0, "", "", ConstantUI.VN_PAY, 0.0, 0.0).apply { paymentMethods = listOf(qr) }
        home.openFragmentSuccess(bundleOf("PAYMENT_INFO" to info, "ORDER_ID" to orderId, "FROM_VN_PAY" to true))
        StandInSession.idle()
        home.findViewById<View>(R.id.tvPaymentSuccessComplete).performClick()
        StandInSession.waitFor("home again") { home.currentFragment(R.id.container_home) is HomeFragment }
        StandInSession.waitFor("the order off the server's print list") { orderId !in printList() }
    }

    @Test
    fun job49_theBillListShowsPaidOrdersFromTheServerWithItsFiltersAndFromRoomOffline() {
        takeAwayCart()
        val orderId = payCash()
        val bills = ViewModelProvider(home, home.viewModelFactory)[BillManageViewModel::class.java]
        bills.mCondition.conditionTime.updateType(QueryOrder.TYPE_TODAY)
        val list = { dineType: String ->
            bills.mListOrder.value = null
            bills.mCondition.dineType = dineType
            bills.getListOrder(isReset = true)
            StandInSession.waitFor("the bill list") { bills.mListOrder.value != null }
            bills.mListOrder.value!!.map { it.clientId to it.paymentName }
        }
        assertEquals(listOf(orderId to "Cash"), list("take_away"))
        assertEquals(emptyList<Any>(), list("dine_in"))
        // paid by card, or yesterday: none
        bills.mCondition.paymentMethod = SPMOrderPaymentMethod(clientId = "pm-card")
        assertEquals(emptyList<Any>(), list("take_away"))
        bills.mCondition.paymentMethod = cash
        bills.mCondition.conditionTime.updateType(QueryOrder.TYPE_YESTERDAY)
        assertEquals(emptyList<Any>(), list("take_away"))
        bills.mCondition.conditionTime.updateType(QueryOrder.TYPE_TODAY)
        // Offline the list is read from Room
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(listOf(orderId to "Cash"), list("take_away"))
    }

    /** Opens the bill of [orderId] as a notification's tap does, once its order is loaded. */
    private fun openBill(orderId: String): DetailBillFragment {
        home.onEventNextHome(EventNextHome(DetailBillFragment::class.java, bundleOf("ORDER_ID" to orderId, "FROM_NOTIFICATION" to true)))
        StandInSession.idle()
        val bill = home.currentFragment(R.id.container_home) as DetailBillFragment
        StandInSession.waitFor("the order on its bill") { bill.viewModel.mOrder.value?.clientId == orderId }
        return bill
    }

    @Test
    fun job50_anOrderCancelledOnItsBillIsSentToTheServerByTheSyncWorker() {
        takeAwayCart()
        val orderId = payCash()
        val bill = openBill(orderId)

        bill.cancelOrder(null, "Wrong table")
        StandInSession.waitFor("the cancel pushed") {
            manage.syncRepository.getAllAync(db).singleOrNull { it.action == "cancel" }?.status == 1
        }
        assertEquals("cancelled", runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, orderId) }.status)
        val server = runBlocking { manage.orderWorker.orderRepository.getOrderById(header, orderId) }.value
        // the cancel with its reason on the server's order (the app may post the order again after it)
        assertEquals("Wrong table", server.cancelled?.reason)
    }

    @Test
    fun job50_aPartRefundOnTheBillMarksTheOrderPartlyRefundedAndIsPostedByTheSyncWorker() {
        takeAwayCart()
        val orderId = payCash()
        val bill = openBill(orderId)

        bill.refundOrder("Cold drink", 20000.0, bill.viewModel.mOrder.value, null, null, emptyList())
        // POST /admin/orders/{id}/refunds.json answered: the order's "update" row is done
        StandInSession.waitFor("the refund pushed") {
            manage.syncRepository.findById(db, orderId).singleOrNull { it.action == "update" }?.status == 1
        }
        val saved = runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, orderId) }
        assertEquals("partially_refunded", saved.financialStatus)
        assertEquals(listOf(20000.0 to "Cold drink"), saved.refunds.map { it.refundValue.toDouble() to it.reason })
    }

    @Test
    fun job50_anOrderPaidByTwoMethodsAndCancelledInAShiftQueuesEachCancelFlowForTheServer() {
        takeAwayCart()
        val orderId = payCash()
        val bill = openBill(orderId)
        // a shift open, as the open-shift dialog leaves it
        var opened = false
        bill.viewModel.spCashInsertUseCase(0.0) { opened = it.isRight }
        StandInSession.waitFor("the shift open") { opened }
        val cashId = StandInSession.app.sharedPreferences.getString("pref_cash_id", "")!!
        // the bill as paid 30,000 in cash and 24,000 by card
        val order = bill.viewModel.mOrder.value!!
        val paid = order.payments.single()
        order.payments = listOf(paid.copy(moneyTopay = BigDecimal(30000)),
            paid.copy(clientId = "pay-card", paymentMethodId = "pm-card", paymentMethodName = "Card", paymentMethodType = "card", moneyTopay = BigDecimal(24000)))

        bill.cancelOrder(null, "Wrong table")
        val flows = manage.cashFlowWorker.cashFlowRepository
        StandInSession.waitFor("the two cancel flows in Room") { flows.getAllInCash(db, cashId).count { it.type == "cancel_order" } == 2 }
        val cancels = runBlocking { flows.getAllInCash(db, cashId) }.filter { it.type == "cancel_order" }
        assertEquals(listOf(30000.0 to "pm-cash", 24000.0 to "pm-card"),
            cancels.map { it.money.toDouble() to it.paymentMethodId }.sortedByDescending { it.first })
        // each saved cancel flow has its row in the sync queue, so the sync worker posts it
        assertTrue(cancels.all { runBlocking { manage.syncRepository.findById(db, it.clientId) }.isNotEmpty() })
    }

    @Test
    fun aKBankPaymentOfAnOrderSavedOfflineIsCreatedOnceTheNetworkIsBack() {
        val card = SPMOrderPaymentMethod(clientId = "pm-kbank", name = "KBank card", type = ConstantUI.KBANK_CARD)
        val connectivity = home.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        takeAwayCart()
        StandInSession.waitFor("the sync worker at rest") { manage.mWorkState == SPWorkerManage.WorkState.WORK_NONE }
        // the order saved offline: its sync row waits for the worker, which nothing has started since the network came back
        shadowOf(connectivity).setActiveNetworkInfo(null)
        var orderId: String? = null
        home.viewModel.createOrderWithClientId(priceReceive = 54000.0, paymentMethods = listOf(card), moneyTip = 0.0, actContext = home,
            handleSuccess = { id, _ -> orderId = id }, isUseLoyalty = false, pointLoyalty = 0, nameCardLoyalty = "", clientId = "")
        StandInSession.waitFor("the order saved") { orderId?.let { manage.syncRepository.findById(db, it).isNotEmpty() } == true }
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // the KBank request for the order, as HomeActivity sends it (SPEventPaymentKBank)
        val created = runBlocking { withTimeoutOrNull(20_000) { home.createKBank.run(orderId!! to SPParamCreateKBank("device-1", ConstantUI.KBANK_CARD, "kb-1")) } }
        assertEquals(true, created?.isRight)
    }

    @Test
    fun job50_theOpenShiftAskedOnABillShowsTheProgressDialogWhileTheShiftOpens() {
        takeAwayCart()
        val orderId = payCash()
        val bill = openBill(orderId)
        // "open shift" in the open-shift dialog: the bill's view model inserts the cash
        bill.viewModel.insertCash()
        assertTrue((ShadowDialog.getLatestDialog() as? DialogProcess)?.isShowing == true)
    }

    @Test
    fun job49_aNextPageOfBillsIsAnnouncedToTheListAsAllItsRows() {
        val adapter = OrderManageAdapter().apply { items = mutableListOf(SPMOrderBase(clientId = "order-1")) }
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        adapter.appendOrder(listOf(SPMOrderBase(clientId = "order-2"), SPMOrderBase(clientId = "order-3")))
        assertEquals(listOf(1 to 2), inserted)
    }
}
