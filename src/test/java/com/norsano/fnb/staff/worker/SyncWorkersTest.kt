/*
 * Runs SPApplication's own SPWorkerManage against the local server that StandInSession starts, and
 * checks the results both in Room and over that server's /admin JSON endpoints. Most tests follow
 * the same order. First they set up data on the server with OkHttp, or save it on the device
 * through the app's use cases. Then they trigger work with startCheckVersion, a worker run or a
 * repository fetch. Finally they poll with waitFor until Room or the server shows the result.
 * Polling idles the main Looper on every pass, because queued main-thread work only runs when the
 * Looper is idled.
 */
package com.norsano.fnb.staff.worker

import android.app.NotificationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.remote.datasource.SPVoucherRemoteSource
import com.norsano.fnb.staff.data.repository.SPCashFlowRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPFinancialRepositoryImpl
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartCreateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPWithdrawUseCase
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.booking.SPMBooking
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.domain.model.parameter.SPParamCartFilter
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlow
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingLabel
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.service.FnbMessagingService
import com.norsano.standin.server.StandInServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Background work of the signed-in app (SPApplication's own SPWorkerManage) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {
    /**
     * The application Robolectric creates, typed as SPApplication; the test reads its worker
     * manager through this.
     */
    private val app = ApplicationProvider.getApplicationContext<SPApplication>()
    /**
     * A getter, so each use reads whatever workerManage the app holds at that moment.
     */
    private val manage get() = app.workerManage
    /**
     * The same header map is passed to every direct repository call in these tests.
     */
    private val header = hashMapOf("X-Fnb-Token" to "token-1")
    private var port = 0

    @Before
    fun signIn() {
        // Each test gets the port from start(); every server URL below is built on it.
        port = StandInSession.start()
    }

    @After
    fun stop() {
        StandInSession.stop()
    }

    /**
     * Makes up to 150 tries with 100 ms sleeps, about 15 s plus the time the checks take, then
     * fails with the given name. The check is a suspend function, so it runs inside runBlocking.
     */
    private fun waitFor(what: String, check: suspend () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runBlocking { check() }) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun aSavedCartIsPushedByTheCartSyncWorkerAndListedByTheServer() {
        val db = manage.configRepository.getDBName()
        val cartRepository = manage.cartWorker.cartRepository
        val cart = SPMCart(clientId = "cart-w1", name = "T1", status = "created",
            items = listOf(SPMCartItem(quantity = 2, itemId = "item-1", itemName = "Iced coffee", clientId = "ci-1")))
        // the app's create use case saves the cart, queues its sync row and starts the workers
        runBlocking { SPCartCreateUseCase(cartRepository, manage.configRepository, manage, manage.syncRepository).run(cart) }

        // singleOrNull means zero rows, or more than one row, for the id keep the test waiting.
        // Status 1 is the value every test here treats as "pushed".
        waitFor("the cart's sync row to be pushed") { manage.syncRepository.findById(db, "cart-w1").singleOrNull()?.status == 1 }
        val listed = runBlocking { cartRepository.fetchAllFilter(header, SPParamCartFilter(limit = 20, page = 1)) }
        // Exactly one listed cart may have this id, and its only item must have quantity 2.
        assertEquals(listOf(2), listed.value.filter { it.clientId == "cart-w1" }.map { it.items.single().quantity })
    }

    @Test
    fun aCartSavedDuringAVersionCheckIsPushedAfterItEvenIfAnotherCheckIsAskedForMeanwhile() {
        val db = manage.configRepository.getDBName()
        // a version check is running: the cart's save asks for a sync, then a socket message for another check
        manage.mWorkState = SPWorkerManage.WorkState.WORK_CHECK_VERSION
        runBlocking { SPCartCreateUseCase(manage.cartWorker.cartRepository, manage.configRepository, manage, manage.syncRepository)
            .run(SPMCart(clientId = "cart-w2", name = "T3", status = "created", clientTime = getClientTime(),
                items = listOf(SPMCartItem(quantity = 1, itemId = "item-1", itemName = "Iced coffee", clientId = "ci-2")))) }
        // A second check is requested while the state still says a check is running.
        manage.startCheckVersion()
        // that check ends (a check started now ends the same way): the sync asked for runs next
        manage.mWorkState = SPWorkerManage.WorkState.WORK_NONE
        manage.startCheckVersion()
        waitFor("the cart on the server") { manage.cartWorker.cartRepository.fetchAllFilter(header, SPParamCartFilter(limit = 20, page = 1)).value.any { it.clientId == "cart-w2" } }
    }

    @Test
    fun sixtyWithdrawalsOfAShiftAllReachTheServerEachPostedOnce() {
        val db = manage.configRepository.getDBName()
        // Makes a GET on /admin/cashes/<path>.json and parses the body as an object. It is called
        // with a shift id and with "versions"; `!!` throws if the response has no body.
        fun cashes(path: String) = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/cashes/$path.json").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // a shift opened on this device and pushed, then 60 withdrawals saved as the withdraw screen's use case does
        val cashId = runBlocking { SPCashInsertUseCase(manage.cashWorker.cashRepository, manage.sharedPreferences, manage.configRepository, app,
            manage, manage.syncRepository, manage.configRepository).run(300000.0) }.value.clientId
        StandInSession.waitFor("the shift pushed") { manage.syncRepository.findById(db, cashId).single().status == 1 }
        val flows = manage.cashFlowWorker.cashFlowRepository
        // The cast needs the cash-flow repository to be SPCashFlowRepositoryImpl, and throws
        // ClassCastException otherwise. Its API object is reused to build the financial
        // repository.
        val withdraw = SPWithdrawUseCase(SPFinancialRepositoryImpl(SPVoucherRemoteSource((flows as SPCashFlowRepositoryImpl).remoteSource.api)),
            manage.sharedPreferences, manage.configRepository, flows, manage, manage.syncRepository)
        // Each call gets a distinct clientId from flow-0 to flow-59, so every withdrawal has its
        // own sync row.
        runBlocking { repeat(60) { withdraw.run(SPParamCashFlow(clientId = "flow-$it", money = 1000.0, note = "change")) } }

        // Waits until every one of the 60 rows exists exactly once with status 1.
        StandInSession.waitFor("the 60 withdrawals pushed") { (0 until 60).all { manage.syncRepository.findById(db, "flow-$it").single().status == 1 } }
        // Both lists are sorted, so posting order does not matter. A flow posted twice would
        // lengthen the server's list and fail.
        assertEquals((0 until 60).map { "flow-$it" }.sorted(), cashes(cashId)["flows"].asJsonArray.map { it.asJsonObject["client_id"].asString }.sorted())
        // the app's 10-s retry of pending rows posts none of them again
        manage.workRetry()
        // Joins every child job of the work scope, so the retry has finished before the count
        // below. `!!` fails if the scope's context has no Job.
        runBlocking { manage.mWorkManage.coroutineContext[Job]!!.children.forEach { it.join() } }
        // each withdrawal's post is one change of the shift on the server
        assertEquals(60, cashes("versions")["versions"].asJsonArray.count { it.asJsonObject["object_id"].asString == cashId && it.asJsonObject["action"].asString == "update" })
    }

    @Test
    fun aNewerStoreSettingOnTheServerIsPulledByTheVersionCheck() {
        val db = manage.configRepository.getDBName()
        val worker = manage.versionWorker
        // the device holds the server's current versions
        runBlocking { worker.versionRepository.fetchAllAsync(header, db) }
        // the back office adds a store setting: the server's store_setting version goes up
        val body = """{"store_setting":{"client_id":"setting-2","setting_key":"table_mode_color","setting_value":"blue"}}"""
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/store_settings.json")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

        manage.startCheckVersion()
        // the setting, then its version (the seed's 8 settings and this one), which the check stores after it
        waitFor("the new setting and its version in Room") {
            // Both conditions must hold at once: the row must be stored and the version must be 9,
            // the seed's 8 settings plus this one.
            worker.storeSettingRepository.findById(db, "setting-2").settingKey == "table_mode_color" &&
                worker.versionRepository.findByVersionKey(db, "store_setting").versionValue == 9
        }
    }

    /**
     * Makes a POST of a JSON body to /admin/<path>.json, closing the response unread.
     */
    private fun serverPost(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/$path.json")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun aCartCancelledAnOrderPaidAndARefundOnAnotherDeviceComeBackOnTheNextPull() {
        val db = manage.configRepository.getDBName()
        val carts = manage.cartWorker.cartRepository
        val orders = manage.orderWorker.orderWithObjectRepository
        // an open cart, an order waiting for its bank transfer and a paid one, made on the server
        serverPost("carts", """{"cart":{"client_id":"cart-p","name":"T2","dine_type":"dine_in","status":"created"}}""")
        serverPost("orders", """{"order":{"client_id":"order-u","name":"#1","financial_status":"unpaid","status":"completed","total_price":54000}}""")
        serverPost("orders", """{"order":{"client_id":"order-r","name":"#2","financial_status":"paid","status":"completed","total_price":50000,
            "payments":[{"client_id":"pay-r","payment_method_id":"pm-cash","money_collected":50000}]}}""")
        // the first version check pulls them into Room
        manage.startCheckVersion()
        // runCatching turns a lookup that throws, for an order not yet in Room, into false, so the
        // wait continues.
        waitFor("the cart and orders in Room") { carts.findById(db, "cart-p").status == "created" &&
            listOf("order-u", "order-r").all { runCatching { orders.findById(db, it).clientId == it }.getOrDefault(false) } }

        // another device cancels the cart, confirms the transfer and refunds 20,000 of the paid order
        serverPost("carts/cart-p/cancel", """{"cancel":{"reason":"guest left","client_time":1}}""")
        // Paying order-u in full with 54,000 is expected to turn its financial status to paid.
        serverPost("orders/order-u/mark_as_paid", """{"client_id":"pay-u","payment_method_id":"pm-card","payment_method_name":"Card","money_collected":54000}""")
        serverPost("orders/order-r/refunds", """{"refunds":[{"client_id":"ref-1","reason":"cold drink","refund_value":20000}]}""")
        manage.startCheckVersion()
        waitFor("the changes in Room") { carts.findById(db, "cart-p").status == "cancelled" &&
            orders.findById(db, "order-u").financialStatus == "paid" && orders.findById(db, "order-r").refunds.isNotEmpty() }
        val refunded = runBlocking { orders.findById(db, "order-r") }
        // Refunding 20,000 of 50,000 leaves 30,000 paid, so the order is expected to be
        // partially_refunded, not refunded.
        assertEquals("partially_refunded", refunded.financialStatus)
        // refundValue is compared as a Double, so 20000 matches however the refund's number is
        // stored.
        assertEquals(listOf(20000.0 to "cold drink"), refunded.refunds.map { it.refundValue.toDouble() to it.reason })
    }

    /**
     * Like serverPost, but with the HTTP method as a parameter, for PUT requests.
     */
    private fun server(method: String, path: String, json: String) = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/$path.json")
        .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun shippingMethodsArePulledOnceTheTaxesAreSynced() {
        val db = manage.configRepository.getDBName()
        val worker = manage.versionWorker
        // the store's tax, changed a few times, is synced before the store adds its first delivery partner
        repeat(4) { server("PUT", "taxes/tax-vat", """{"tax":{"percentage":${8 + it}}}""") }
        // The taxes are synced before the shipping method exists on the server.
        runBlocking { worker.taxFeeRepository.fetchDataLastest(header, db) }
        server("POST", "shipping_methods", """{"shipping_method":{"client_id":"ship-1","store_id":1001,"name":"GrabFood","type":"grabfood","active":true,"status":1}}""")
        // what the version check does for a shipping-method key the device has no version of
        runBlocking { worker.spShipmentRepository.fetchDataLastest(header, db) }
        // Reads back the shipping methods of store 1001, the store_id the method was created with.
        val methods = runBlocking { worker.spShipmentRepository.getShippingMethodByStoreId(db, 1001) }
        // The cast throws if the read returned Either.Left, so an error fails the test here.
        assertEquals(listOf("GrabFood"), (methods as Either.Right).b.filter { it.clientId == "ship-1" }.map { it.name })
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensHomeWithItsExtras() {
        // Builds the service and runs its create step before the message is delivered.
        val service = Robolectric.buildService(FnbMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "client_id" to "msg-1", "subject" to "New order", "content" to "Table T2 paid",
            "action" to "create_order", "object_id" to "order-9")).build())

        // Exactly one notification must be posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the Intent held inside the notification's PendingIntent.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        // Each extra key is read as it is spelled. NOTiFI_TYPE must be "order" even though the
        // message data has no such field, so the service sets that value itself.
        assertEquals(listOf("msg-1", "order", "order-9", "Table T2 paid", "create_order"),
            listOf("NOTIFY_ID", "NOTiFI_TYPE", "OBJECT_ID", "SUB_TITLE", "ACTION").map { intent.getStringExtra(it) })
        assertEquals("New order", notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString())
    }

    @Test
    fun aCategoryRenamedOnTheServerIsPulledByTheVersionCheck() {
        val db = manage.configRepository.getDBName()
        val worker = manage.versionWorker
        // the device holds the server's categories (seed: Drinks, Mains) and current versions
        runBlocking { worker.categoryRepository.fetchDataLastest(header, db); worker.versionRepository.fetchAllAsync(header, db) }
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/categories/cat-1.json")
            .put("""{"category":{"name":"Cold drinks"}}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

        manage.startCheckVersion()
        // The category with id cat-1 must end up renamed in Room.
        waitFor("the new name in Room") { worker.categoryRepository.findAll(db).any { it.clientId == "cat-1" && it.name == "Cold drinks" } }
    }

    @Test
    fun anOrderWithTwoItemsMadeOnAnotherDeviceIsPulledWithBothItems() {
        val db = manage.configRepository.getDBName()
        val orders = manage.orderWorker.orderWithObjectRepository
        // a paid order of two lines, made on the server (another device)
        serverPost("orders", """{"order":{"client_id":"order-2i","name":"#3","financial_status":"paid","status":"completed","total_price":110000,
            "items":[{"client_id":"oi-1","item_id":"item-1","item_type":"normal","item_name":"Iced coffee","quantity":1,"money":30000},
                     {"client_id":"oi-2","item_id":"item-2","item_type":"normal","item_name":"Tea","quantity":2,"money":80000}]}}""")
        // the first version check pulls it into Room (its items are saved before the order row)
        manage.startCheckVersion()
        // runCatching turns a lookup that throws, before the order is saved, into false.
        waitFor("the order in Room") { runCatching { orders.findById(db, "order-2i").clientId == "order-2i" }.getOrDefault(false) }
        val order = runBlocking { orders.findById(db, "order-2i") }
        // The items are sorted by clientId, so the order Room returns them in does not matter.
        // money is compared as a Double.
        assertEquals(listOf("oi-1" to 30000.0, "oi-2" to 80000.0), order.items.map { it.clientId to it.money.toDouble() }.sortedBy { it.first })
    }

    @Test
    fun cartPrintQrMessageAndShippingVersionsMoveOnlyOnceTheirChangesWereFetched() {
        val db = manage.configRepository.getDBName()
        val worker = manage.versionWorker
        val keys = listOf("cart_print", "qr_message", "shipping_method")
        // Runs the three handlers with a diff from 1 to 5, then returns the three stored versions
        // in key order.
        fun pull() = runBlocking {
            worker.cartPrintRepository.handleCartPrintVersion(header, db, SPMVersionDiff(1, 5, "cart_print"))
            worker.qrOrderRepository.handleQrOrderVersion(header, db, SPMVersionDiff(1, 5, "qr_message"))
            worker.spShipmentRepository.handleVersion(header, db, SPMVersionDiff(1, 5, "shipping_method"))
            keys.map { worker.versionRepository.findByVersionKey(db, it).versionValue }
        }
        // Every key starts at version 1.
        runBlocking { keys.forEach { worker.versionRepository.updateOrCreateVersionObject(db, it, 1) } }
        // the server announced version 5 of each, then could not be reached while the changes were read
        StandInServer.stop()
        assertEquals(listOf(1, 1, 1), pull())
        // reached again, the next pull reads them and moves on
        StandInServer.start(port)
        assertEquals(listOf(5, 5, 5), pull())
    }

    @Test
    fun aBookingPulledFromTheServerKeepsItsBookingCodeWhenReadAndSavedAgain() {
        val db = manage.configRepository.getDBName()
        val bookings = manage.versionWorker.bookingRepository
        // The customer ID is empty and the eat time is 0.
        serverPost("table_bookings", """{"table_booking":{"client_id":"bk-1","booking_code":"BK0007","status":"not_received",
            "customer_id":"","customer_name":"Lan","customer_phone":"0901","eat_time":0}}""")
        runBlocking { bookings.fetchDataLastest(header, db) }
        // Checks the booking code straight after the fetch.
        assertEquals("BK0007", runBlocking { bookings.findById(db, "bk-1") }.bookingCode)
        // a change made on this device is saved back over the row
        runBlocking { bookings.update(db, bookings.findById(db, "bk-1").apply { status = "received" }) }
        // Checks it again after the update saved the row back; the update must not have cleared
        // it.
        assertEquals("BK0007", runBlocking { bookings.findById(db, "bk-1") }.bookingCode)
    }

    @Test
    fun aBookingWithTheGuestsNameButNoPhoneIsPushedBeforeItsSyncRowIsMarkedDone() {
        val db = manage.configRepository.getDBName()
        // the booking screen keeps a typed name without a phone when no customer is picked
        val sync = SPMSync(syncId = "sync-bk-w1", clientId = "bk-w1", type = "booking", action = "create")
        runBlocking {
            // The booking has a customer name but no phone.
            manage.bookingWorker.bookingRepository.insert(db, SPMBooking(clientId = "bk-w1", customerName = "Lan"))
            manage.syncRepository.insertIfNeed(db, sync)
            // Runs the booking worker on just this sync row, with no waiting.
            manage.bookingWorker.run(listOf(sync))
        }
        val listed = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/table_bookings/bk-w1.json").build())
            .execute().use { if (it.isSuccessful) JsonParser.parseString(it.body!!.string()).asJsonObject["customer_name"]?.asString else "HTTP ${it.code}" }
        assertEquals("Lan", listed)
        // The single sync row must be marked 1 once the push has gone through.
        assertEquals(1, runBlocking { manage.syncRepository.findById(db, "bk-w1") }.single().status)
    }

    @Test
    fun aCartDiscountWithoutItsDiscountedValueIsPulledAsZero() {
        val carts = manage.cartWorker.cartRepository
        serverPost("carts", """{"cart":{"client_id":"cart-d","name":"T5","dine_type":"dine_in","status":"created",
            "discounts":[{"client_id":"disc-1","discount_name":"Happy hour","discount_type":"percent","discount_value":"10"}]}}""")
        val cart = runBlocking { carts.fetchCartById(header, "cart-d") }.value
        // signum() is 0 for any zero, whatever its scale, so a missing discounted value must come
        // back as zero, not null.
        assertEquals(listOf("Happy hour" to 0), cart.discounts.map { it.discountName to it.discountedValue.signum() })
    }

    @Test
    fun aLabelPrintSettingFromTheServerIsStoredWithItsValues() {
        val db = manage.configRepository.getDBName()
        val settings = manage.versionWorker.storeSettingRepository
        serverPost("store_settings", """{"store_setting":{"client_id":"setting-label","setting_key":"label_print_setting",
            "setting_value":"{\"label57\":{\"showFooter\":false,\"pricePosition\":2},\"label35\":{\"pricePosition\":3}}"}}""")
        runBlocking { settings.fetchDataLastest(header, db) }
        val label = runBlocking { settings.findById(db, "setting-label") }.spStoreValueModel as? SPMStoreSettingLabel
        // The safe cast and the ?. calls turn a wrong stored type into nulls, and the nulls fail
        // the comparison.
        assertEquals(listOf<Any?>(false, 2, 3), listOf(label?.label57?.showFooter, label?.label57?.pricePosition, label?.label35?.pricePosition))
    }
}
