package com.norsano.fnb.staff.features.ui.home

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByCodeUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.kitchen_receipt.SPMKitchenReceipt
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.home.area.AreaFragment
import com.norsano.fnb.staff.features.ui.home.area.adapter.TableAdapter
import com.norsano.fnb.staff.features.ui.home.bill.BillFragment
import com.norsano.fnb.staff.features.ui.home.bill.showConfirmCancelOrder
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.KitchenReceiptFragment
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter.KitchenItemAdapter
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter.KitchenReceiptAdapter
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter.TicketViewHolder
import com.norsano.fnb.staff.features.ui.home.kitchen_receipt.item.KitchenItemFragment
import com.norsano.fnb.staff.features.ui.home.pay.PayFragment
import com.norsano.fnb.staff.features.ui.home.pay.adapter.WaitConfirmAdapter
import com.norsano.fnb.staff.features.ui.home.pay.adapter.WaitPaymentAdapter
import com.norsano.fnb.staff.features.ui.home.pay.order_confirm.WaitConfirmFragment
import com.norsano.fnb.staff.features.ui.home.pay.wait_payment.WaitPaymentFragment
import com.norsano.fnb.staff.features.ui.home.qr_order.QrOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab.DetailOrderGrabFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab.receiveOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab.goToPaymentSuccess
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndCategoryListFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionDetailOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.customer.CustomerFragment
import com.norsano.fnb.staff.features.ui.list_customer.ListCustomerFragment
import com.norsano.fnb.staff.features.ui.list_customer.adapter.CustomerAdapter
import com.norsano.fnb.staff.worker.SPWorkerManage
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

/** The Home tabs (HomeFragment's pager) driven as a user does, on the signed-in app against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsJobsTest {
    private val app get() = StandInSession.app
    private val db get() = app.configuration.getDBName()

    private var port = 0

    @Before fun start() { port = StandInSession.start() }
    @After fun stop() = StandInSession.stop()

    private inline fun <reified T> HomeActivity.tab(): T =
        (supportFragmentManager.findFragmentById(R.id.container_home) as HomeFragment).childFragmentManager.fragments.filterIsInstance<T>().single()

    private fun saveCarts(vararg carts: SPMCart) = runBlocking { carts.forEach { app.workerManage.cartWorker.cartRepository.save(db, it) } }

    @Test
    fun openBillsAreListedFilteredByTypeAndATapOpensTheCart() {
        saveCarts(SPMCart(clientId = "cart-1", name = "T1", dineType = "dine_in", status = "created"),
            SPMCart(clientId = "cart-2", name = "TA", dineType = "take_away", status = "created"),
            SPMCart(clientId = "cart-3", name = "Paid", dineType = "dine_in", status = "completed"))
        val home = StandInSession.openHome()
        val bills = home.tab<BillFragment>()
        StandInSession.waitFor("the open bills") { bills.billAdapter.items.map { it.clientId }.containsAll(listOf("cart-1", "cart-2")) }
        assertFalse(bills.billAdapter.items.any { it.clientId == "cart-3" })

        // the take-away chip, then the row (the pager's pages are not laid out here: the adapters' own click handlers)
        bills.orderTypeAdapter.onItemClick!!.onItemClickListener(bills.requireView(), 2)
        assertEquals(listOf("cart-2"), bills.billAdapter.items.map { it.clientId })
        bills.billAdapter.callback!!.onItemCLickListener(0)
        StandInSession.waitFor("the cart screen") { home.supportFragmentManager.findFragmentById(R.id.container_home) is DetailOrderFragment }
        assertEquals("cart-2", home.viewModel.cartManageViewModel.mCart.clientId)
    }

    /** A take-away order of one beef pho saved from the menu (CreateOrderFragment's save), then back to home; its id. */
    private fun saveAPhoOrderFromTheMenu(home: HomeActivity): String {
        (home.supportFragmentManager.findFragmentById(R.id.container_home) as FnbBaseFragment<*>).goToCart(typeBill = "take_away")
        StandInSession.waitFor("the menu") { home.supportFragmentManager.findFragmentById(R.id.container_home) is MenuAndCategoryListFragment }
        home.addProduct(SPItemModelView(SPMItem(clientId = "item-3", name = "Beef pho", itemType = "normal", channels = listOf("at_store"),
            variants = listOf(SPMVariant(clientId = "var-3", name = "Bowl", price = BigDecimal(55000), priceType = "fixed")))), emptyList(), false)
        val id = home.viewModel.cartManageViewModel.mCart.clientId
        home.viewModel.saveCart(home, true)
        (home.supportFragmentManager.findFragmentById(R.id.container_home) as FnbBaseFragment<*>).popTo(HomeFragment::class.java)
        return id
    }

    /** Offline (no sync message comes to reload the tab or an open order), a pho order saved from the menu and listed on the bills tab. */
    private fun aPhoOrderListedOffline(): Triple<HomeActivity, BillFragment, String> {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val home = StandInSession.openHome()
        val bills = home.tab<BillFragment>()
        val id = saveAPhoOrderFromTheMenu(home)
        StandInSession.waitFor("the new order on the bills tab") { bills.billAdapter.items.any { it.clientId == id } }
        return Triple(home, bills, id)
    }

    @Test
    fun aNewOrderSavedFromTheMenuIsListedOnTheBillsTabOnceHomeIsBack() {
        aPhoOrderListedOffline()
    }

    /** Pushed (its sync rows pushed or gone), and the version check after the push has reached the server's cart version. */
    private suspend fun pushedAndChecked(id: String) = app.workerManage.cartWorker.syncRepository.getAllAync(db).none { it.clientId == id && it.status != 1 } &&
        serverGet("carts/version")["version"].asInt.let { it > 0 && it == app.workerManage.versionWorker.versionRepository.findByVersionKey(db, "cart").versionValue }

    /** Online, a pho order saved from the menu, pushed and checked. */
    private fun aPhoOrderPushedAndChecked(): Triple<HomeActivity, BillFragment, String> {
        val home = StandInSession.openHome()
        val bills = home.tab<BillFragment>()
        val id = saveAPhoOrderFromTheMenu(home)
        StandInSession.waitFor("the order pushed and checked") { pushedAndChecked(id) }
        return Triple(home, bills, id)
    }

    @Test
    fun anOrderReopenedFromTheBillsTabRightAfterASaveHoldsWhatWasSaved() {
        val (home, bills, id) = aPhoOrderListedOffline()
        // three times: its row tapped as soon as Room holds the last save, pho +1 on the order screen, saved
        for (n in 1..3) {
            bills.billAdapter.callback!!.onItemCLickListener(bills.billAdapter.items.indexOfFirst { it.clientId == id })
            val screen = { home.supportFragmentManager.findFragmentById(R.id.container_home) as? DetailOrderFragment }
            StandInSession.waitFor("the order screen") { screen()?.detailAdapter?.items?.isNotEmpty() == true }
            assertEquals(n, home.viewModel.cartManageViewModel.mCart.items.sumOf { it.mCount }.toInt())
            screen()!!.detailCallBack.onItemIncreaseProductCart(0)
            screen()!!.saveCart()
            StandInSession.waitFor("pho x${n + 1} in Room") { app.workerManage.cartWorker.cartRepository.findById(db, id).items.sumOf { it.quantity }.toInt() == n + 1 }
        }
    }

    @Test
    fun anOrderPushedFromThisTillShowsAnotherTillsChangeAfterTheVersionCheck() {
        val (_, bills, id) = aPhoOrderPushedAndChecked()

        // another till adds a second bowl to it on the back office
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/carts/$id.json")
            .put("""{"cart":{"total_price":110000}}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        app.workerManage.startCheckVersion()
        StandInSession.waitFor("the other till's total on the bills tab") {
            bills.billAdapter.items.singleOrNull { it.clientId == id }?.totalPrice?.compareTo(BigDecimal(110000)) == 0 }
    }

    @Test
    fun anUnsavedChangeOnAReopenedOrderStaysWhenThisTillsOwnPushComesBack() {
        val home = StandInSession.openHome()
        val id = saveAPhoOrderFromTheMenu(home)
        fun screen() = home.supportFragmentManager.findFragmentById(R.id.container_home)
        /** Once [phos] phos are saved, the order opened (its Room copy) as a tap on its bills row opens it, and one more pho added on screen. */
        fun openAndAddOne(phos: Int) {
            var cart = SPMCart()
            StandInSession.waitFor("$phos pho saved, home back") { cart = app.workerManage.cartWorker.cartRepository.findById(db, id); screen() is HomeFragment && cart.items.sumOf { it.quantity } == phos }
            (screen() as FnbBaseFragment<*>).goToCart(cart, "TYPE_OLD_ORDER")
            StandInSession.waitFor("the order screen") { (screen() as? DetailOrderFragment)?.detailAdapter?.items?.any { (it as? SPItemModelView)?.count?.toInt() == phos } == true }
            (screen() as DetailOrderFragment).run { detailAdapter.callback!!.onItemIncreaseProductCart(detailAdapter.items.indexOfFirst { it is SPItemModelView }) }
        }
        StandInSession.waitFor("the order pushed and checked") { pushedAndChecked(id) }
        // offline, a second pho saved; the order opened again and a third added, not saved
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        openAndAddOne(1)
        home.viewModel.saveCart(home) // as the new-items screen saves it, then goes home
        (screen() as FnbBaseFragment<*>).popTo(HomeFragment::class.java)
        openAndAddOne(2)
        // online again: the saved edit is pushed and comes back with the version check
        network.setActiveNetworkInfo(online)
        app.workerManage.startWork()
        StandInSession.waitFor("the edit pushed and checked") { pushedAndChecked(id) && app.workerManage.mWorkState == SPWorkerManage.WorkState.WORK_NONE }
        // an announced update would reload the screen from Room within this
        repeat(10) { StandInSession.idle(); Thread.sleep(50) }
        assertEquals(3, home.viewModel.cartManageViewModel.mCart.items.sumOf { it.count.toInt() })
    }

    @Test
    fun aCustomerPickedOnAReopenedOrderStaysWhenItsQuickSavesComeBackAndIsPushedWithTheNextSave() {
        val (home, bills, id) = aPhoOrderPushedAndChecked()
        fun screen() = home.supportFragmentManager.findFragmentById(R.id.container_home)
        suspend fun rows() = app.workerManage.cartWorker.syncRepository.getAllAync(db).filter { it.clientId == id }
        fun reopen(): DetailOrderFragment {
            bills.billAdapter.callback!!.onItemCLickListener(bills.billAdapter.items.indexOfFirst { it.clientId == id })
            StandInSession.waitFor("the order screen") { (screen() as? DetailOrderFragment)?.detailAdapter?.items?.isNotEmpty() == true }
            return screen() as DetailOrderFragment
        }
        // three saves (a pho more each) pushed before one version check, as saves within 2 s are: the check held till then
        SPWorkerManage.suspendCheck()
        for (n in 1..3) {
            reopen().run { detailCallBack.onItemIncreaseProductCart(0); saveCart() }
            StandInSession.waitFor("save $n pushed, its second over") { rows().let { r -> r.count { it.action == "update" } == n && r.all { it.status == 1 && it.modified < System.currentTimeMillis() / 1000 } } }
        }
        // reopened from its bills row: Le Binh picked on the customer screen ("Lưu" there), the order not saved yet
        reopen().run { requireView().findViewById<View>(R.id.btn_menu_more).performClick(); StandInSession.idle()
            childFragmentManager.fragments.filterIsInstance<ActionDetailOrder>().single().requireView().findViewById<View>(R.id.layout_add_customer).performClick() }
        StandInSession.waitFor("the customer screen") { screen() is CustomerFragment }
        screen()!!.requireView().findViewById<View>(R.id.tvDetailOrderCustomerName).performClick()
        StandInSession.waitFor("the customer list") { ((screen() as? ListCustomerFragment)?.requireView()?.findViewById<RecyclerView>(R.id.rvCustomerCustomer)?.adapter?.itemCount ?: 0) == 1 }
        (screen()!!.requireView().findViewById<RecyclerView>(R.id.rvCustomerCustomer).adapter as CustomerAdapter).callback!!.onCustomerClickListener(0)
        StandInSession.waitFor("the customer screen again") { screen() is CustomerFragment }
        screen()!!.requireView().findViewById<View>(R.id.text_view_save_customer).performClick()
        StandInSession.waitFor("the order screen again") { screen() is DetailOrderFragment }
        // the version check: the three saves come back
        SPWorkerManage.startCheck()
        app.workerManage.startCheckVersion()
        StandInSession.waitFor("the saves checked") { pushedAndChecked(id) && app.workerManage.mWorkState == SPWorkerManage.WorkState.WORK_NONE }
        repeat(10) { StandInSession.idle(); Thread.sleep(50) } // an announced update would reload the screen from Room within this
        assertEquals("cust-1", home.viewModel.cartManageViewModel.mCart.customerId)
        // saved ("Lưu"): pushed as shown, and once it came back the order's sync rows are gone
        screen()!!.requireView().findViewById<View>(R.id.tvDetailOrderSave).performClick()
        StandInSession.waitFor("the save pushed and checked") { screen() is HomeFragment && pushedAndChecked(id) && rows().isEmpty() }
        val room = runBlocking { app.workerManage.cartWorker.cartRepository.findById(db, id) }
        val server = serverGet("carts/$id")
        assertEquals(listOf("cust-1", 4), listOf(room.customerId, room.items.sumOf { it.quantity }))
        assertEquals(listOf("cust-1", 4), listOf(server["customer_id"].asString, server["items"].asJsonArray.sumOf { it.asJsonObject["quantity"].asInt }))
    }

    @Test
    fun theTableMapShowsTheSyncedAreasAndAnEmptyTableStartsANewCartOnIt() {
        // the manager signs in by PIN: the role that may create carts
        runBlocking { SPStaffLoginByCodeUseCase(app.sharedPreferences, app.workerManage.versionWorker.staffRepository, app).run("1234") }
        saveCarts(SPMCart(clientId = "cart-t2", name = "T2", dineType = "dine_in", status = "created", tables = listOf(SPMCartItemTable("Ground floor", "area-1", "table-2", "T2"))))
        val home = StandInSession.openHome()
        val map = home.tab<AreaFragment>()
        // the first version check of a new device pulls the store's data into Room, areas and tables too; the tab reloads on its message
        app.workerManage.startCheckVersion()
        StandInSession.waitFor("the first area's tables") { map.viewModel.tablesResponse.value?.size == 2 }
        assertEquals(listOf("Ground floor", "Terrace"), map.viewModel.areasResponse.value!!.map { it.name })
        val tables = map.viewModel.tablesResponse.value!!.sortedBy { it.model.orderNumber }
        assertEquals(listOf("T1" to 0, "T2" to 1), tables.map { it.model.name to it.carts.size })

        // T1 is free: a new dine-in cart on it, once the manager's permissions are loaded
        StandInSession.waitFor("the manager's permissions") { SPRoleManage.hasPermission(SPRoleManage.PERMISSION_CREATE_CART) }
        (map.requireView().findViewById<RecyclerView>(R.id.table_rv).adapter as TableAdapter).callback!!.onItemCLickListener(0)
        StandInSession.waitFor("the menu") { home.supportFragmentManager.findFragmentById(R.id.container_home) is MenuAndCategoryListFragment }
        val cart = home.viewModel.cartManageViewModel.mCart
        assertEquals(listOf("table-1", "T1", "dine_in"), listOf(cart.mTableId, cart.mTableName, cart.dineType))
    }

    private fun serverPost(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/$path.json")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun serverGet(path: String) = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
        .url("http://127.0.0.1:$port/admin/$path.json").build()).execute().use { it.body!!.string() }).asJsonObject

    @Test
    fun finishedKitchenItemsAreReturnedAndWaitingCancelsConfirmed() {
        fun item(id: String, receipt: String, line: String, name: String, finished: Int = 0, waitingCancel: Int = 0) = SPMKitchenItem(clientId = id,
            kitchenReceiptId = receipt, cartId = "cart-k", lineItemId = line, itemId = line, itemName = name,
            finishedQuantity = BigDecimal(finished), waitingCancelQuantity = BigDecimal(waitingCancel), quantity = BigDecimal(finished + waitingCancel))
        // what the kitchen sent back: 2 coffees finished, and a pho to cancel on two receipts (the tab's query
        // leaves out receipts still processing, finished_processing or waiting_cancel)
        runBlocking {
            app.workerManage.versionWorker.kitchenReceiptRepository.saves(db, listOf(
                SPMKitchenReceipt(clientId = "kr-1", cartId = "cart-k", status = "finished", kitchenItems = listOf(
                    item("ki-1", "kr-1", "line-1", "Iced coffee", finished = 2), item("ki-2", "kr-1", "line-2", "Beef pho", waitingCancel = 1))),
                SPMKitchenReceipt(clientId = "kr-2", cartId = "cart-k", status = "finished", kitchenItems = listOf(
                    item("ki-3", "kr-2", "line-2", "Beef pho", waitingCancel = 1)))))
        }
        val home = StandInSession.openHome()
        val tab = home.tab<KitchenReceiptFragment>()
        val groups = tab.requireView().findViewById<RecyclerView>(R.id.rcBill).adapter as KitchenReceiptAdapter
        StandInSession.waitFor("the kitchen groups") { groups.items.size == 2 }

        // the coffees are returned to the table: the server gets them ready to serve, the group leaves the list
        groups.onItemClick!!.onConfirmReturn(tab.requireView(), groups.items.indexOfFirst { it.name == "Iced coffee" })
        StandInSession.waitFor("the list without the returned group") { groups.items.map { it.name } == listOf("Beef pho") }
        val coffee = serverGet("kitchen_receipts/kr-1")["kitchen_items"].asJsonArray.map { it.asJsonObject }.single { it["client_id"].asString == "ki-1" }
        assertEquals(listOf(2.0, 0.0), listOf("ready_to_serve_item_quantity", "finished_processing_item_quantity").map { coffee[it].asDouble })

        // a tap on the pho cancel (two receipts) opens its kitchen items; one is confirmed
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rcBill).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        (list.findViewHolderForAdapterPosition(0) as TicketViewHolder).binding.lnItem.performClick()
        StandInSession.waitFor("the kitchen items") { home.supportFragmentManager.findFragmentById(R.id.container_home) is KitchenItemFragment }
        val itemsTab = home.supportFragmentManager.findFragmentById(R.id.container_home) as KitchenItemFragment
        val items = itemsTab.requireView().findViewById<RecyclerView>(R.id.rcvKitchen).adapter as KitchenItemAdapter
        StandInSession.waitFor("both pho items") { items.items.size == 2 }
        val receipt = items.items[0].kitchenReceiptId
        items.onItemClick!!.onItemClickListener(itemsTab.requireView(), 0)
        StandInSession.waitFor("one pho item left") { items.items.size == 1 }
        val pho = serverGet("kitchen_receipts/$receipt")["kitchen_items"].asJsonArray.map { it.asJsonObject }.single { it["line_item_id"].asString == "line-2" }
        assertEquals(listOf(1.0, 0.0), listOf("reject_by_kitchen_item_quantity", "waiting_cancel_processing_item_quantity").map { pho[it].asDouble })
    }

    @Test
    fun aKitchenCancelConfirmedFromTheTabLeavesTheList() {
        // a pho to cancel whose order is not on this till: its cancel is confirmed straight from the tab
        runBlocking {
            app.workerManage.versionWorker.kitchenReceiptRepository.saves(db, listOf(SPMKitchenReceipt(clientId = "kr-1", cartId = "cart-k", status = "finished",
                kitchenItems = listOf(SPMKitchenItem(clientId = "ki-1", kitchenReceiptId = "kr-1", cartId = "cart-k", lineItemId = "line-1", itemId = "line-1",
                    itemName = "Beef pho", waitingCancelQuantity = BigDecimal.ONE, quantity = BigDecimal.ONE)))))
        }
        val home = StandInSession.openHome()
        val tab = home.tab<KitchenReceiptFragment>()
        val groups = tab.requireView().findViewById<RecyclerView>(R.id.rcBill).adapter as KitchenReceiptAdapter
        StandInSession.waitFor("the kitchen group") { groups.items.size == 1 }
        groups.onItemClick!!.onConfirmCancel(tab.requireView(), 0)
        StandInSession.waitFor("the list without the cancelled group") { groups.items.isEmpty() }
    }

    @Test
    fun aCartWaitingForPaymentIsListedAndOpensThePayment() {
        saveCarts(SPMCart(clientId = "cart-w", name = "T3", dineType = "dine_in", status = "waiting_payment"),
            SPMCart(clientId = "cart-o", name = "T4", dineType = "dine_in", status = "created"))
        val home = StandInSession.openHome()
        val waiting = home.tab<PayFragment>().childFragmentManager.fragments.filterIsInstance<WaitPaymentFragment>().single()
        val list = waiting.requireView().findViewById<RecyclerView>(R.id.rcvPayment).adapter as WaitPaymentAdapter
        // a header row with the count, then the waiting cart
        StandInSession.waitFor("the waiting carts") { list.items.size == 2 }
        assertEquals(listOf(1, "cart-w"), listOf(list.items[0].totalCountCart, list.items[1].clientId))

        list.onWaitPaymentListener!!.payment(waiting.requireView(), 1)
        StandInSession.waitFor("the payment screen") { home.supportFragmentManager.findFragmentById(R.id.container_home) is PaymentFragment }
        assertEquals("cart-w", home.viewModel.cartManageViewModelOrder.value?.mCart?.clientId)
    }

    @Test
    fun anOrderWaitingForPaymentConfirmationIsMarkedPaid() {
        // customers paid by transfer: two orders wait unpaid on the server, one of them already printed
        serverPost("orders", """{"order":{"client_id":"order-1","name":"#1001","financial_status":"unpaid","total_price":54000}}""")
        serverPost("orders", """{"order":{"client_id":"order-2","name":"#1002","financial_status":"unpaid","total_price":20000,"print":true}}""")
        val home = StandInSession.openHome()
        // the store's receipt display setting as the store-setting sync leaves it (read before printing), then its sync code 14
        runBlocking { AppDatabaseApiImpl.get(app, db).storeSettingDao().inserts(listOf(SPStoreSettingEntity("printer_display", settingKey = "printer_display", settingValue = "{}"))) }
        EventBus.getDefault().post(SPEventSyncMessage(14))
        StandInSession.waitFor("the print settings") { runCatching { app.mSPPrintProvider.mPrintDisplaySetting }.isSuccess }
        val confirm = home.tab<PayFragment>().childFragmentManager.fragments.filterIsInstance<WaitConfirmFragment>().single()
        val orders = confirm.requireView().findViewById<RecyclerView>(R.id.rcvWaitConfirm).adapter as WaitConfirmAdapter
        StandInSession.waitFor("the unpaid orders") { orders.items.map { it.clientId }.containsAll(listOf("order-1", "order-2")) }
        // a header row with the count, then each order once
        assertEquals(listOf(2, ""), orders.items.take(1).flatMap { listOf(it.totalCountCart, it.clientId) })
        assertEquals(listOf("order-1", "order-2"), orders.items.drop(1).map { it.clientId }.sorted())

        // confirm, then "done" in the confirm dialog
        orders.waitConfirmListener!!.confirm(confirm.requireView(), orders.items.indexOfFirst { it.clientId == "order-1" })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDoneConfirm).performClick()
        StandInSession.waitFor("the server's answer") { confirm.viewModel.markAsPaidLiveData.value != null }
        assertEquals("order-1", confirm.viewModel.markAsPaidLiveData.value!!.clientId)
    }

    @Test
    fun qrTableRequestsAreAcceptedAndCancelledOnTheServer() {
        // two customers at table T1 call the staff from the QR menu
        for (id in listOf("qr-1", "qr-2")) serverPost("qr_orders/messages",
            """{"qr_message":{"client_id":"$id","type":"call_staff","message_status":"processing","title":"T1","table":{"area_id":"area-1","table_id":"table-1","table_name":"T1"}}}""")
        val home = StandInSession.openHome()
        val qr = home.tab<QrOrderFragment>()
        // the first version check pulls the requests into Room; the tab reloads on its message
        app.workerManage.startCheckVersion()
        StandInSession.waitFor("the two requests") { qr.viewModel.listRequestStaff.value?.size == 2 }
        val (first, second) = qr.viewModel.listRequestStaff.value!!.sortedBy { it.clientId }

        qr.billAdapter.callback!!.onAcceptRequest(first)
        qr.billAdapter.callback!!.onCancelRequest(second)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        StandInSession.waitFor("both answers on the server") {
            listOf("qr-1", "qr-2").map { serverGet("qr_orders/messages/$it")["message_status"]?.asString } == listOf("completed", "canceled") }

        // the next version check brings the answered requests back: none is left to handle
        app.workerManage.startCheckVersion()
        StandInSession.waitFor("no open request") { qr.viewModel.listRequestStaff.value?.isEmpty() == true }
    }

    @Test
    fun aDeliveryBillCallsItsShipperAndAChannelOrderIsAcceptedOnTheServer() {
        // a delivery bill by the store's Ahamove and a ShopeeFood order, made on the server
        serverPost("carts", """{"cart":{"client_id":"cart-d","name":"D1","dine_type":"shipping","status":"created",
            "shipment":{"shipping_method_type":"ahamove","shipping_method_id":"ship-ahamove","shipping_method_name":"Ahamove"}}}""")
        serverPost("carts", """{"cart":{"client_id":"cart-g","name":"G1","dine_type":"channel","status":"created","shipping_method_type":"shopeefood",
            "shipment":{"shipping_method_type":"shopeefood","order_prepare_status":"Pending"}}}""")
        val home = StandInSession.openHome()
        // the first version check pulls them into Room, with the store's shipping methods
        app.workerManage.startCheckVersion()
        val bills = home.tab<BillFragment>()
        StandInSession.waitFor("both bills") { bills.billAdapter.items.map { it.clientId }.containsAll(listOf("cart-d", "cart-g")) }
        StandInSession.waitFor("the shipping methods") { home.viewModel.cartManageViewModel.getShippingDelivery().isNotEmpty() }
        // the ShopeeFood order came without a client time: its row reads its age in minutes, not thousands of days
        val rows = bills.requireView().findViewById<RecyclerView>(R.id.rcBill).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val age = rows.findViewHolderForAdapterPosition(bills.billAdapter.items.indexOfFirst { it.clientId == "cart-g" })!!.itemView.findViewById<TextView>(R.id.txtTime).text.toString()
        assertTrue(age, age.endsWith(" phút"))
        val shipment = { id: String -> serverGet("carts/$id")["shipment"].asJsonObject }

        // "call a shipper" on the delivery bill's menu
        bills.billAdapter.popupDeliveryListener!!.onCallShip(bills.billAdapter.items.indexOfFirst { it.clientId == "cart-d" })
        StandInSession.waitFor("the shipper called") { shipment("cart-d")["cart_action"]?.asString == "call_shipper" }
        assertEquals("ahamove", shipment("cart-d")["shipping_method_type"].asString)

        // the ShopeeFood order opens on its screen, where it is received
        bills.billAdapter.callback!!.onItemCLickListener(bills.billAdapter.items.indexOfFirst { it.clientId == "cart-g" })
        StandInSession.waitFor("the channel order's screen") { home.supportFragmentManager.findFragmentById(R.id.container_home) is DetailOrderGrabFragment }
        (home.supportFragmentManager.findFragmentById(R.id.container_home) as DetailOrderGrabFragment).receiveOrder()
        StandInSession.waitFor("the order accepted") { shipment("cart-g")["cart_action"]?.asString == "order_accepted" }
        assertEquals("Accepted", shipment("cart-g")["order_prepare_status"].asString)

        // "deliver & complete": the payment screen with the channel's payment method, then "complete"
        (home.supportFragmentManager.findFragmentById(R.id.container_home) as DetailOrderGrabFragment).goToPaymentSuccess()
        StandInSession.waitFor("the payment screen") { home.supportFragmentManager.findFragmentById(R.id.container_home) is PaymentSuccessFragment }
        // its title names no other channel
        assertEquals("Thanh toán qua đối tác giao hàng", ((home.findViewById<View>(R.id.ivPaymentSuccess).parent as ViewGroup).getChildAt(1) as TextView).text.toString())
        home.findViewById<View>(R.id.tvPaymentSuccessComplete).performClick()
        val order = { serverGet("orders")["orders"].asJsonArray.map { it.asJsonObject }.singleOrNull { it["cart_id"]?.asString == "cart-g" } }
        StandInSession.waitFor("the order on the server") { order() != null }
        assertEquals(listOf("completed", "pm-shopeefood"), listOf(order()!!["status"].asString, order()!!["payments"].asJsonArray.single().asJsonObject["payment_method_id"].asString))
    }

    @Test
    fun aCancelConfirmedAfterTheBillsListChangedCancelsTheOrderItsDialogWasOpenedFor() {
        saveCarts(SPMCart(clientId = "cart-1", name = "T1", dineType = "dine_in", status = "created"),
            SPMCart(clientId = "cart-2", name = "TA", dineType = "take_away", status = "created"))
        val home = StandInSession.openHome()
        val bills = home.tab<BillFragment>()
        StandInSession.waitFor("the open bills") { bills.billAdapter.items.map { it.clientId }.containsAll(listOf("cart-1", "cart-2")) }
        // the order second on the full list: its cancel dialog opens on its own type's list, where it is first
        val target = bills.billAdapter.items[1].clientId
        bills.orderTypeAdapter.onItemClick!!.onItemClickListener(bills.requireView(), if (target == "cart-1") 1 else 2)
        bills.showConfirmCancelOrder(0, null)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.rb_change).performClick()
        // back on the full list, where the other order is first, the cancel is confirmed
        bills.orderTypeAdapter.onItemClick!!.onItemClickListener(bills.requireView(), 0)
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(target, bills.cartManage.spmCart?.clientId)
    }

    @Test
    fun aChannelOrderAcceptedTwiceWhileItsFirstAcceptIsOnItsWayIsAcceptedOnce() {
        serverPost("carts", """{"cart":{"client_id":"cart-g","name":"G1","dine_type":"channel","status":"created","shipping_method_type":"shopeefood",
            "shipment":{"shipping_method_type":"shopeefood","order_prepare_status":"Pending"}}}""")
        val home = StandInSession.openHome()
        app.workerManage.startCheckVersion()
        val bills = home.tab<BillFragment>()
        StandInSession.waitFor("the channel order") { bills.billAdapter.items.any { it.clientId == "cart-g" } }
        bills.billAdapter.callback!!.onItemCLickListener(bills.billAdapter.items.indexOfFirst { it.clientId == "cart-g" })
        StandInSession.waitFor("the channel order's screen") { home.supportFragmentManager.findFragmentById(R.id.container_home) is DetailOrderGrabFragment }
        val grab = home.supportFragmentManager.findFragmentById(R.id.container_home) as DetailOrderGrabFragment
        // each accept request shows the loading
        var accepts = 0
        grab.viewModel.isLoading.value = false
        grab.viewModel.isLoading.observeForever { if (it == true) accepts++ }
        grab.receiveOrder()
        grab.receiveOrder()
        assertEquals(1, accepts)
        StandInSession.waitFor("the order accepted") { serverGet("carts/cart-g")["shipment"].asJsonObject["cart_action"]?.asString == "order_accepted" }
    }
}
