package com.norsano.fnb.staff.features.ui.payment

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bill_managment.BillManageViewModel
import com.norsano.fnb.staff.features.ui.bill_managment.detail.DetailBillFragment
import com.norsano.fnb.staff.features.ui.bill_managment.detail.cancelOrder
import com.norsano.fnb.staff.features.ui.bill_managment.detail.refundOrder
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayViewModel
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessFragment
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.event.EventGetOrder
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.printer.utils.SPPrintUlti
import com.norsano.standin.printer.PrinterStandIn
import com.norsano.standin.server.StandInServer
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Payment, bills and the order jobs (jobs.md D and E) on the signed-in app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    private lateinit var home: HomeActivity
    private val header = hashMapOf("X-Fnb-Token" to "token-1")
    private val manage get() = StandInSession.app.workerManage
    private val db get() = manage.configRepository.getDBName()
    private val cash = SPMOrderPaymentMethod(clientId = "pm-cash", name = "Cash", type = "cast")

    @Before
    fun signIn() {
        StandInSession.start()
        SharedPreferencesHelper.put("pref_store_id", 1001)
        home = StandInSession.openHome()
        // The store's settings (print templates among them) as the first version check pulls them
        val provider = StandInSession.app.mSPPrintProvider
        manage.startCheckVersion()
        StandInSession.waitFor("the print settings and the store's tax") { provider.mStoreSetting != null &&
            runCatching { provider.mPrintKitchenSetting }.isSuccess && home.viewModel.cartManageViewModel.mTaxFee.isNotEmpty() }
    }

    @After
    fun stop() = StandInSession.stop()

    /** A new take-away cart with two iced coffees (seed item-1), as HomeActivity builds it. */
    private fun takeAwayCart() {
        val cartManage = home.viewModel.cartManageViewModel
        cartManage.keyIntent = "TYPE_CREATE_ORDER"
        cartManage.typeBill = "take_away"
        home.viewModel.newCart(null, "take_away") {}
        val coffee = SPMItem(clientId = "item-1", name = "Iced coffee", itemType = "normal",
            variants = listOf(SPMVariant(clientId = "var-1", name = "Regular", price = BigDecimal(25000), priceType = "fixed")))
        home.addProduct(SPItemModelView(coffee, mCount = BigDecimal(2)), emptyList(), false)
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

    /** Creates an order for the open cart as the QR and KBank screens do (unpaid, pushed by its worker); returns its id. */
    private fun unpaidOrder(method: SPMOrderPaymentMethod): String {
        var orderId: String? = null
        home.viewModel.createOrderWithClientId(priceReceive = 50000.0, paymentMethods = listOf(method), moneyTip = 0.0, actContext = home,
            handleSuccess = { id, _ -> orderId = id }, isUseLoyalty = false, pointLoyalty = 0, nameCardLoyalty = "", clientId = "")
        StandInSession.waitFor("the order on the server") { orderId != null && manage.syncRepository.findById(db, orderId!!).singleOrNull()?.status == 1 }
        return orderId!!
    }

    @Test
    fun job43_aQrPaymentGetsItsQrFromTheServerAndHearsThePaymentOverTheSocket() {
        takeAwayCart()
        // VnPayFragment.createOrder: the order is created unpaid, then its QR is asked for
        val orderId = unpaidOrder(SPMOrderPaymentMethod(clientId = "pm-vnpay", name = "VNPay", type = ConstantUI.VN_PAY))
        assertEquals("unpaid", runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, orderId) }.financialStatus)

        val vnPay = ViewModelProvider(home, home.viewModelFactory)[VnPayViewModel::class.java]
        vnPay.createQrCode(orderId, ConstantUI.VN_PAY)
        StandInSession.waitFor("the QR") { vnPay.qrResponseLiveData.value != null }
        val qr = vnPay.qrResponseLiveData.value!!
        assertEquals("00", qr.code)
        assertTrue(qr.data!!.contains("54000"))

        // The bank tells the server, which tells the store's socket topic: the screens hear EventGetOrder
        val heard = mutableListOf<String>()
        val listener = object { @Subscribe fun on(e: EventGetOrder) { heard += e.objectId } }
        org.greenrobot.eventbus.EventBus.getDefault().register(listener)
        StandInSession.app.socketManage.startWork()
        StandInSession.waitFor("the socket") { StandInServer.subscribed("/topic/1001") }
        StandInServer.push("/topic/1001", """{"object_type":"order","action":"payment","object_id":"$orderId"}""")
        StandInSession.waitFor("EventGetOrder") { heard.isNotEmpty() }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(listener)
        assertEquals(listOf(orderId), heard)
    }

    @Test
    fun job45_aKBankPaymentIsCreatedHandedToTheKBankAppAndItsAnswerEndsOnTheSuccessScreen() {
        takeAwayCart()
        val card = SPMOrderPaymentMethod(clientId = "pm-kbank", name = "KBank card", type = ConstantUI.KBANK_CARD)
        val orderId = unpaidOrder(card)
        // The KBank app is installed
        val kbank = ComponentName("com.kbankvn.softpos", "com.kbankvn.softpos.Main")
        shadowOf(home.packageManager).addActivityIfNotPresent(kbank)
        shadowOf(home.packageManager).addIntentFilterForActivity(kbank, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        // PaymentFragment with the KBank device of this device: its receipt number goes with SPEventPaymentKBank to HomeActivity
        home.onEventNextHome(EventNextHome(PaymentFragment::class.java))
        StandInSession.idle()
        val payment = home.currentFragment(R.id.container_home) as PaymentFragment
        payment.paymentInformation = PaymentInformation(50000.0, "pm-kbank", "", 0.0, false, 0, "", "", ConstantUI.KBANK_CARD, 0.0, 0.0)
            .apply { paymentMethods = listOf(card) }
        payment.setViewForGoToKBank(orderId, false, SPMPaymentMethodSettingKBank(id = "kb-1", appId = "device-1", status = "ACTIVE"))
        StandInSession.waitFor("the KBank app to open") {
            generateSequence { shadowOf(home).nextStartedActivity }.any { it.component == kbank }
        }
        assertEquals(orderId, home.orderIdKBank)

        // The KBank app answers the app's own payment action; the answer reaches the open HomeActivity
        val answer = Intent(AppConstant.INTENT_KBANK_PAYMENT).setPackage(home.packageName).putExtra("success", true).putExtra("payload", "signed-by-kbank")
        assertEquals(HomeActivity::class.java.name, home.packageManager.resolveActivity(answer, 0)?.activityInfo?.name)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, answer)
        StandInSession.waitFor("the success screen") { home.currentFragment(R.id.container_home) is PaymentSuccessFragment }
        assertEquals(null, home.orderIdKBank)
        assertEquals(orderId, home.currentFragment(R.id.container_home)!!.requireArguments().getString("ORDER_ID"))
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

    @Test
    fun job50_anOrderCancelledOnItsBillIsSentToTheServerByTheSyncWorker() {
        takeAwayCart()
        val orderId = payCash()
        home.onEventNextHome(EventNextHome(DetailBillFragment::class.java, bundleOf("ORDER_ID" to orderId, "FROM_NOTIFICATION" to true)))
        StandInSession.idle()
        val bill = home.currentFragment(R.id.container_home) as DetailBillFragment
        StandInSession.waitFor("the order on its bill") { bill.viewModel.mOrder.value?.clientId == orderId }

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
        home.onEventNextHome(EventNextHome(DetailBillFragment::class.java, bundleOf("ORDER_ID" to orderId, "FROM_NOTIFICATION" to true)))
        StandInSession.idle()
        val bill = home.currentFragment(R.id.container_home) as DetailBillFragment
        StandInSession.waitFor("the order on its bill") { bill.viewModel.mOrder.value?.clientId == orderId }

        bill.refundOrder("Cold drink", 20000.0, bill.viewModel.mOrder.value, null, null, emptyList())
        // POST /admin/orders/{id}/refunds.json answered: the order's "update" row is done
        StandInSession.waitFor("the refund pushed") {
            manage.syncRepository.findById(db, orderId).singleOrNull { it.action == "update" }?.status == 1
        }
        val saved = runBlocking { manage.orderWorker.orderWithObjectRepository.findById(db, orderId) }
        assertEquals("partially_refunded", saved.financialStatus)
        assertEquals(listOf(20000.0 to "Cold drink"), saved.refunds.map { it.refundValue.toDouble() to it.reason })
    }
}
