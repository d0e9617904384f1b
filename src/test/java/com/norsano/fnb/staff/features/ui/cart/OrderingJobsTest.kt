/*
 * Runs ordering jobs end to end on a HomeActivity built fresh for each test: carts are created,
 * saved, reopened, split, merged, cancelled, discounted and printed. Results are read back from
 * Room through the cart repository and, once pushed, from the server's admin endpoints over HTTP.
 * The helpers chain: openSavedCart builds and saves a take-away cart, open waits for Room to hold
 * it and reopens it through oldCart, orderScreen navigates to its DetailOrderFragment, and row and
 * shows find tappable list rows by their text. Most steps wait through StandInSession.waitFor
 * polling a condition, and offline() clears the active network so the cart workers push nothing.
 */
package com.norsano.fnb.staff.features.ui.cart

import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderFragment
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertFalse
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.norsano.fnb.staff.R
import com.google.gson.JsonParser
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByCodeUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.combo.SPMComboVariant
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.modset.SPMModifyOption
import com.norsano.fnb.staff.domain.model.modset.SPMModifySet
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndCategoryListFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter.ItemAdapter
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntity
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.dialog.PinDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderShippingFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionPrintCart
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.printer.utils.SPPrintUlti
import com.norsano.standin.printer.PrinterStandIn
import com.norsano.standin.server.StandInServer
import com.norsano.fnb.staff.worker.SPWorkerManage
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionDetailOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.SplitOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.adapter.SplitCartAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.quick_add_item.AddQuickItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.CartSelectForMergeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.OrdersAndAreaFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.adapter.SPCartMergeAdapter
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.bill_order.BillOrderFragment
import com.norsano.fnb.staff.features.ui.home.bill.adapter.BillAdapter
import android.widget.EditText
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import com.norsano.fnb.staff.domain.model.cart.SPMCartItem
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import java.math.RoundingMode
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPDataPrintCartModel

/**
 * Ordering jobs on an open order, driven through HomeActivity's MenuAndOderListViewModel and the
 * SPCartManageViewModel it holds (both from the app's Dagger graph), with the carts kept in Room.
 */
@RunWith(RobolectricTestRunner::class)
class OrderingJobsTest {
    /**
     * The controller is kept, not just the activity, so close() can drive the activity through
     * pause, stop and destroy.
     */
    private lateinit var homeScreen: ActivityController<HomeActivity>
    /**
     * These getters re-read on each access, so they are valid only after open() has set
     * homeScreen; db is the database name every repository call below is given.
     */
    private val home get() = homeScreen.get()
    /**
     * The port StandInSession.start returned, used in every admin URL built below.
     */
    private var port = 0
    private val vm get() = home.viewModel
    private val cm get() = vm.cartManageViewModel
    private val carts get() = StandInSession.app.mWorkerManage.cartWorker.cartRepository
    private val db get() = cm.config.getDBName()

    // Two of the stand-in's seed items, as its item sync stores them
    private val pho = item("item-3", "Beef pho", 55000, "var-3", "Bowl")
    /**
     * JUnit makes a new test instance per test, so these items are built afresh each time; their
     * ids and variant ids match the items the item sync stores.
     */
    private val tea = item("item-2", "Lemon tea", 20000, "var-2", "Regular")
    private val coffee = item("item-1", "Iced coffee", 25000, "var-1", "Regular")
    /**
     * A getter, so it always resolves against the current session's application.
     */
    private val connectivity get() = StandInSession.app.getSystemService(ConnectivityManager::class.java)

    @Before
    fun open() {
        // The session starts before the activity is built, so the activity's startup reaches a
        // running server and session.
        port = StandInSession.start()
        // setup() drives the activity to resumed; the idle after it lets its startup work finish
        // before a test begins.
        homeScreen = Robolectric.buildActivity(HomeActivity::class.java).setup().also { StandInSession.idle() }
    }

    @After
    fun close() {
        try {
            // The activity is destroyed before the session stops, so nothing it registered
            // outlives this test.
            homeScreen.pause().stop().destroy() // its bus subscriptions end with it, as FinanceJobsTest's
        } finally {
            // In finally, so the session stops even if tearing the activity down throws.
            StandInSession.stop()
        }
    }

    /**
     * Each item gets the at_store channel and exactly one fixed-price variant, so price times
     * quantity gives its line total.
     */
    private fun item(id: String, name: String, price: Int, variantId: String, variant: String) = SPMItem(clientId = id, name = name,
        itemType = "normal", channels = listOf("at_store"),
        variants = listOf(SPMVariant(clientId = variantId, name = variant, price = BigDecimal(price), priceType = "fixed")))

    /**
     * Reads Room directly on the test thread; null when no cart has that id.
     */
    private fun stored(id: String): SPMCart? = runBlocking { carts.getCartByIdsAsync(db, listOf(id)) }.firstOrNull()

    /** A new take-away order with [lines], saved as CreateOrderFragment saves it, then opened again as the bills list opens it. */
    private fun openSavedCart(vararg lines: Pair<SPMItem, Int>): SPMCart {
        // keyIntent and typeBill are set before newCart, in the order goToCart sets them before a
        // new cart starts.
        cm.keyIntent = "TYPE_CREATE_ORDER"
        cm.typeBill = "take_away"
        vm.newCart(null, "take_away") {}
        lines.forEach { (i, n) -> home.addProduct(SPItemModelView(i, mCount = BigDecimal(n)), emptyList(), false) }
        // The id is read before saveCart, since after a save mCart may hold a new cart.
        val id = cm.mCart.clientId
        vm.saveCart(home, true)
        // Returns the copy open() reads from Room after the reopen, not the in-memory cart.
        return open(id)
    }

    /** Opens a saved order as the bills list does (BillFragment -> goToCart -> HomeActivity.oldCart). */
    private fun open(id: String): SPMCart {
        // The save runs asynchronously, so the wait comes first; only then is the !! below safe.
        StandInSession.waitFor("cart $id saved") { stored(id) != null }
        var opened = false
        cm.keyIntent = "TYPE_OLD_ORDER"
        // keyIntent is set to the old-order intent before oldCart, and the callback flips opened
        // when the reopen is done.
        home.oldCart(stored(id)!!) { opened = true }
        StandInSession.waitFor("cart $id opened") { opened }
        return stored(id)!!
    }

    /** Jobs that work on the device alone run offline: the cart workers then push nothing. */
    private fun offline() = shadowOf(connectivity).setActiveNetworkInfo(null)

    /**
     * The fragment currently shown in HomeActivity's container, or null if it is empty.
     */
    private fun screen() = home.supportFragmentManager.findFragmentById(R.id.container_home)

    /** The order screen of the saved order [id], opened as a tap on its row of the bills list opens it. */
    private fun orderScreen(id: String): DetailOrderFragment {
        (screen() as FnbBaseFragment<*>).goToCart(stored(id), "TYPE_OLD_ORDER")
        // goToCart navigates asynchronously, so the wait must pass before the cast on the next
        // line.
        StandInSession.waitFor("the order screen") { screen() is DetailOrderFragment }
        return screen() as DetailOrderFragment
    }

    /**
     * A blocking GET on the test thread; body!! and asJsonObject throw if the server answers
     * without a body or with something other than a JSON object.
     */
    private fun serverCart(id: String) = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
        .url("http://127.0.0.1:$port/admin/carts/$id.json").build()).execute().use { it.body!!.string() }).asJsonObject

    /**
     * Null when the server's cart has no status field.
     */
    private fun serverStatus(id: String) = serverCart(id)["status"]?.asString

    /**
     * True when every queued sync row for the id has status 1; all() on an empty list is true, so
     * an id with no rows counts as pushed.
     */
    private suspend fun pushed(id: String) = StandInSession.app.mWorkerManage.cartWorker.syncRepository.getAllAync(db).filter { it.clientId == id }.all { it.status == 1 }

    /** The actions the back office's change log holds for the cart [id], oldest first. */
    private fun changes(id: String) = JsonParser.parseString(OkHttpClient().newCall(Request.Builder()
        .url("http://127.0.0.1:$port/admin/carts/versions.json?version=0").build()).execute().use { it.body!!.string() }).asJsonObject["versions"]
        .asJsonArray.map { it.asJsonObject }.filter { it["object_id"].asString == id }.map { it["action"].asString }

    /**
     * Sorted by item name, so comparisons do not depend on line order; the !! throws on a null
     * cart.
     */
    private fun lines(cart: SPMCart?) = cart!!.items.map { it.itemName to it.quantity }.sortedBy { it.first }

    /**
     * The split happens while the server is held from answering the push of the original bill, so
     * the test checks that both bills still end up right.
     */
    @Test
    fun splitABillLeavesBothBillsRightWhileTheOriginalIsBeingPushed() {
        // The network is saved before going offline, so it can be restored later to let the worker
        // push.
        val network = connectivity.activeNetworkInfo
        offline()
        // The original bill: 2 pho at 55,000, 3 coffee at 25,000 and 1 tea at 20,000, 205,000 in
        // all.
        val cart = openSavedCart(pho to 2, coffee to 3, tea to 1)
        // "split order" of the order's action sheet; on the split screen coffee is ticked and raised to 2, tea ticked
        val detail = orderScreen(cart.clientId)
        // Opens the action sheet as an ActionDetailOrder child fragment; the idle lets it attach
        // before it is searched for.
        detail.requireView().findViewById<View>(R.id.btn_menu_more).performClick()
        StandInSession.idle()
        detail.childFragmentManager.fragments.filterIsInstance<ActionDetailOrder>().single().requireView().findViewById<View>(R.id.layout_order_split).performClick()
        StandInSession.waitFor("the split screen") { screen() is SplitOrderFragment }
        val splitScreen = screen()!!.requireView()
        // The split screen's rows, read from its adapter so the callbacks below can act by
        // position.
        val rows = splitScreen.findViewById<RecyclerView>(R.id.cart_rv).adapter as SplitCartAdapter
        // Maps an item to its row by clientId; -1 if the item has no row.
        val row = { item: SPMItem -> rows.items.indexOfFirst { (it as SPItemModelView).rawData.clientId == item.clientId } }
        // Ticking coffee moves one of its three, the increase raises that to two, and ticking tea
        // moves its one: so coffee 2 and tea 1 go to the new bill.
        rows.callback!!.run { onItemCheckBokCart(row(coffee)); onItemIncreaseProductCart(row(coffee)); onItemCheckBokCart(row(tea)) }
        // back online, the cart worker pushes the bill as it was; the stand-in holds its answer until the split is saved
        synchronized(StandInServer) {
            // The test thread holds the StandInServer object's monitor here, so the server thread
            // that handles the push blocks on it until this block ends.
            shadowOf(connectivity).setActiveNetworkInfo(network)
            StandInSession.app.workerManage.startWork()
            // Polls every thread's stack for one BLOCKED inside a StandInServer class, which shows
            // the push has reached the server and is waiting.
            StandInSession.waitFor("the push on its way") { Thread.getAllStackTraces().any { (thread, stack) ->
                thread.state == Thread.State.BLOCKED && stack.any { it.className.startsWith(StandInServer::class.java.name) } } }
            splitScreen.findViewById<View>(R.id.btnSave).performClick()
            // The save asks for confirmation in a dialog, confirmed here.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
            // Saved means: mCart now holds the new bill, that bill is in Room, and the original is
            // down to two lines.
            StandInSession.waitFor("split saved") { cm.mCart.clientId != cart.clientId && stored(cm.mCart.clientId) != null && stored(cart.clientId)?.items?.size == 2 }
        }
        val split = cm.mCart.clientId
        val sync = StandInSession.app.mWorkerManage.cartWorker.syncRepository
        // Unlike pushed(), this also needs at least one sync row per id, so a bill that was never
        // queued does not pass.
        StandInSession.waitFor("both bills pushed") { listOf(cart.clientId, split).all { id -> sync.findById(db, id).let { it.isNotEmpty() && it.all { row -> row.status == 1 } } } }
        assertEquals(listOf("Beef pho" to 2, "Iced coffee" to 1), lines(stored(cart.clientId)))
        assertEquals(listOf("Iced coffee" to 2, "Lemon tea" to 1), lines(stored(split)))
        // Original: 2 x 55,000 + 25,000 = 135,000; split: 2 x 25,000 + 20,000 = 70,000; together
        // the 205,000 of the original bill.
        assertEquals(listOf(135000.0, 70000.0), listOf(cart.clientId, split).map { stored(it)!!.totalPrice.toDouble() })
    }

    /**
     * checkCartChange compares the open cart with Room; only a change made elsewhere should post
     * the cart-changed event.
     */
    @Test
    fun anOpenCartReadAgainTellsTheScreensOnlyWhenAnotherDeviceChangedIt() {
        offline()
        val cart = openSavedCart(pho to 1)
        val heard = mutableListOf<Int>()
        // Registered with the app's own EventBus class, named in full because the file imports the
        // greenrobot one.
        val listener = object { fun onBusEvent(e: SPEventSyncMessage) { heard += e.type } }
        com.norsano.fnb.staff.features.event.EventBus.getDefault().register(listener)
        try {
            // The flag is reset to false before each read, so the wait sees the true set by this
            // checkCartChange call and not a leftover one.
            val readAgain = { vm.notifyWhenCartChange.value = false; vm.checkCartChange(cart.clientId); StandInSession.waitFor("the cart read again") { vm.notifyWhenCartChange.value == true } }
            // read again as this device saved it: nothing changed elsewhere
            readAgain()
            // The event type checked here is the one the second half of the test waits for.
            assertFalse(43 in heard)
            // another device sets four guests, which the pull stores in Room
            runBlocking { carts.save(db, stored(cart.clientId)!!.copy(customerCount = 4)) }
            // The copy with customerCount 4 was written straight to Room, so the open cart now
            // differs from the stored one.
            readAgain()
            StandInSession.waitFor("the cart-changed event") { 43 in heard }
        } finally {
            // Unregistered in finally, so a failed wait does not leave the listener on the bus for
            // later tests.
            com.norsano.fnb.staff.features.event.EventBus.getDefault().unregister(listener)
        }
    }

    /**
     * completeCartDatabase is called with one and with two arguments on the same listed cart.
     */
    @Test
    fun completingAnOpenCartStoresItUnderANewIdAndTheCartKeepsItsOwn() {
        offline()
        val id = openSavedCart(pho to 1).clientId
        // first() throws NoSuchElementException if the saved cart is not in the data provider's
        // list.
        val listed = cm.mDataProvider.mListCartMutable.first { it.clientId == id }
        val completed = listOf(cm.mDataProvider.completeCartDatabase(listed), cm.mDataProvider.completeCartDatabase(listed, listed))
        // Identity (===) is checked, so the very object from the list must still be there with its
        // original id.
        assertEquals(listOf(id), cm.mDataProvider.mListCartMutable.filter { it === listed }.map { it.clientId })
        // Neither returned cart may carry the original id.
        assertTrue(completed.none { it.clientId == id })
    }

    /**
     * mergeCart folds the currently open cart, the one opened last, into the cart passed in.
     */
    @Test
    fun mergeOrdersFoldsTheOpenCartIntoTheChosenOne() {
        offline()
        // Opened first, so the source opened next replaces it as the open cart.
        val target = openSavedCart(pho to 1)
        val source = openSavedCart(tea to 2)
        vm.mergeCart(target)
        StandInSession.waitFor("merge saved") { stored(target.clientId)?.items?.size == 2 }
        assertEquals(listOf("Beef pho" to 1, "Lemon tea" to 2), lines(stored(target.clientId)))
        // 55,000 + 2 x 20,000 = 95,000; compareTo ignores scale, where BigDecimal.equals would
        // not.
        assertEquals(0, BigDecimal(95000).compareTo(stored(target.clientId)!!.totalPrice))
        // Passes when the source is gone from Room or only kept marked as deleted.
        assertEquals(null, stored(source.clientId)?.takeIf { !it.isDeleted })
    }

    @Test
    fun cancelAnOpenOrderWithTheManagersPinMarksItCancelledAndQueuesTheSync() {
        // the store asks for a PIN (its code setting as the store-setting sync leaves it, then its sync code 14); the staff and roles as their syncs store them
        runBlocking {
            // Roles and staff are fetched from the server into Room, so the entered PIN can be
            // matched to a staff member and a role.
            StandInSession.app.workerManage.versionWorker.run { roleRepository.fetchDataLastest(cm.config.header, db); staffRepository.fetchDataLastest(cm.config.header, db) }
            // The store-setting row is written straight into Room, where the sync would leave it.
            AppDatabaseApiImpl.get(StandInSession.app, db).storeSettingDao().inserts(listOf(SPStoreSettingEntity("code_setting", settingKey = "code_setting", settingValue = """{"activeCode":true}""")))
        }
        com.norsano.fnb.staff.features.event.EventBus.getDefault().post(SPEventSyncMessage(14))
        // The setting only takes effect after the sync event posted above is handled, so this
        // waits for the role manager's flag.
        StandInSession.waitFor("the PIN setting") { SPRoleManage.mIsNeedRequestPin }
        val cart = openSavedCart(pho to 1)
        // "cancel order" of the order's action sheet asks for a PIN: a wrong one is refused, the manager's opens the reasons
        val detail = orderScreen(cart.clientId)
        detail.requireView().findViewById<View>(R.id.btn_menu_more).performClick()
        StandInSession.idle()
        detail.childFragmentManager.fragments.filterIsInstance<ActionDetailOrder>().single().requireView().findViewById<View>(R.id.layout_order_cancel).performClick()
        StandInSession.idle()
        // The PIN dialog is a child fragment of the order screen, found by its tag.
        val pin = detail.childFragmentManager.findFragmentByTag("DIALOG_PIN") as PinDialog
        // The list is ordered by digit, so index n holds the key for n.
        val keys = listOf(R.id.txt_zero, R.id.txt_one, R.id.txt_two, R.id.txt_three, R.id.txt_four, R.id.txt_five, R.id.txt_six, R.id.txt_seven, R.id.txt_eight, R.id.txt_nine)
        // Subtracting '0' turns a digit character into its index: '9' - '0' is 9.
        val enter = { code: String -> code.forEach { pin.requireView().findViewById<View>(keys[it - '0']).performClick() } }
        enter("9999")
        // The PIN field cleared is how a refusal shows.
        StandInSession.waitFor("the wrong PIN refused") { pin.requireView().findViewById<TextView>(R.id.tvPin).text.isEmpty() }
        // The toast uses a custom view whose text sits under R.id.text; view!! throws if the toast
        // has none.
        assertEquals(home.getString(R.string.pin_incorrect), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        // After the wrong PIN the dialog stays open for another try.
        assertTrue(pin.isAdded)
        enter("1234")
        // An accepted PIN removes the dialog.
        StandInSession.waitFor("the manager's PIN accepted") { !pin.isAdded }
        // Picks the rb_change option in the dialog that opens next, then confirms it.
        ShadowDialog.getLatestDialog().run { findViewById<View>(R.id.rb_change).performClick(); findViewById<View>(R.id.btn_confirm).performClick() }
        StandInSession.waitFor("cart cancelled") { stored(cart.clientId)?.status == "cancelled" }
        // Besides its status, the cancelled cart is flagged as deleted.
        assertEquals(true, stored(cart.clientId)!!.isDeleted)
        // SPCartCancelUseCase queued the cancel; the cart worker pushes it to POST carts/{id}/cancel.json
        StandInSession.waitFor("cancel on the server") { serverStatus(cart.clientId) == "cancelled" }
    }

    /**
     * Reads the menu and categories the version sync pulled, checking the view models and the
     * grid's bound cells.
     */
    @Test
    fun browseTheMenuAndCategoriesListsTheItemsTheAppPulled() {
        // Starts the version sync, which pulls the server's items and combo into Room.
        home.getMWorkerManage().startCheckVersion()
        val menu = home.cartMenuItemViewModel
        // updateData is called again on each poll, with short idles between, so a reload that ran
        // before the sync stored its rows is redone.
        StandInSession.waitFor("the menu from Room") {
            menu.updateData()
            repeat(5) { StandInSession.idle(); Thread.sleep(20) }
            // Four entries: the menu's header row and its three items.
            menu.itemListResponse.size == 4
        }
        assertEquals(listOf("All day", "Iced coffee", "Lemon tea", "Beef pho"),
            menu.itemListResponse.map { it.header?.name ?: it.spmItem?.name })
        // MenuFragment's grid draws the menu's header, then each item's name and price
        val grid = ItemAdapter().apply { items = menu.itemListResponse }
        val cells = grid.items.indices.map { p ->
            val cell = grid.createViewHolder(FrameLayout(home), grid.getItemViewType(p)).also { grid.bindViewHolder(it, p) }.itemView
            // mapNotNull skips ids a cell's layout lacks, so the header cell yields only its name
            // and each item cell its name and price.
            listOf(R.id.tvName, R.id.txtMenuItemName, R.id.txtItemMenuPrice).mapNotNull { cell.findViewById<TextView>(it)?.text }.joinToString(" ")
        }
        assertEquals(listOf("All day", "Iced coffee ${25000.formatMoney()}", "Lemon tea ${20000.formatMoney()}", "Beef pho ${55000.formatMoney()}"), cells)
        // The use case runs on the IO dispatcher inside the wait, since it reads Room.
        StandInSession.waitFor("the combo from Room") { withContext(Dispatchers.IO) { vm.getAllItemUseCase.run("").value.size == 4 } }
        vm.getCategory()
        val categories = vm.categoryViewModel
        StandInSession.waitFor("categories") { categories.listMapCategory.value?.any { it.item.isNotEmpty() } == true }
        // Only categories with at least one item are kept, mapped from clientId to their item
        // count.
        assertEquals(mapOf("ALLITEM" to 3, "COMBO" to 1, "cat-1" to 2, "cat-2" to 1),
            categories.listMapCategory.value!!.filter { it.item.isNotEmpty() }.associate { it.model.clientId to it.item.size })
    }

    /**
     * AddItemFragment is driven through its adapters' callbacks rather than taps.
     */
    @Test
    fun addAnItemWithVariantModifierQuantityAndNoteOnTheAddItemScreen() {
        // Two priced variants and one mod set, which the mod-set row saved below fills in.
        val noodles = SPMItem(clientId = "item-9", name = "Noodles", itemType = "normal", channels = listOf("at_store"),
            variants = listOf(SPMVariant(clientId = "v-s", name = "Small", price = BigDecimal(30000), priceType = "fixed"),
                SPMVariant(clientId = "v-l", name = "Large", price = BigDecimal(40000), priceType = "fixed")),
            modSets = listOf(SPMModSet(clientId = "ms-1", orderNumber = 1)))
        // What the item and mod-set syncs store
        runBlocking {
            // The mod set offers Egg at 5,000 and Beef at 8,000.
            StandInSession.app.mWorkerManage.versionWorker.modifySetRepository.save(db, SPMModifySet(name = "Toppings", clientId = "ms-1",
                maxQuantity = 9999, modOptions = listOf(SPMModifyOption(5000.0, 1, "Egg", "mo-1"), SPMModifyOption(8000.0, 2, "Beef", "mo-2"))))
            vm.getAllItemUseCase.itemRepository.save(db, noodles)
        }
        cm.keyIntent = "TYPE_CREATE_ORDER"
        vm.newCart(null, "take_away") {}

        // Not in quick mode, a tap on the item opens AddItemFragment
        vm.sharedPreferences.edit().putBoolean("pref_quick_mode", false).commit()
        (home.supportFragmentManager.findFragmentById(R.id.container_home) as FnbBaseFragment<*>).addItemInCart(noodles, 0) {}
        // The tap runs addItemInCart on the current screen; with quick mode off it opens
        // AddItemFragment, and the idle lets that happen.
        StandInSession.idle()
        val screen = home.supportFragmentManager.findFragmentById(R.id.container_home) as AddItemFragment
        // The item is read from Room asynchronously, so this waits for both variants to reach the
        // price adapter.
        StandInSession.waitFor("the item from Room") { screen.priceAdapter.items.size == 2 }
        // Index 1 picks the Large variant at 40,000.
        screen.priceAdapter.callback!!.onItemCLickListener(1)
        // Option 1 of mod set 0, the Beef option the assertion below expects.
        screen.modSetAdapter.callback!!.onCheckModOptionClick(0, 1)
        screen.viewModel.setCountProduct(2)
        screen.viewModel.note.value = "no onion"
        screen.requireView().findViewById<android.view.View>(R.id.txt_add_item).performClick()
        StandInSession.idle()

        // single() also checks the cart holds exactly one line.
        val line = cm.mCart.items.single()
        assertEquals(listOf<Any?>("Noodles", "Large", listOf("Beef"), 2, "no onion"),
            listOf(line.rawData.name, line.mVariant?.itemVariantName, line.mModOptions.map { it.modOptionName }, line.mCount.toInt(), line.mNote))
        // (40,000 + 8,000) x 2 = 96,000.
        assertEquals(0, BigDecimal(96000).compareTo(cm.mCart.mRawPrice))
    }

    /**
     * Calls the dialog straight on the current screen, so no cart or item is needed.
     */
    @Test
    fun theOutOfStockWarningNamesTheStateAndItsContinueButtonStillAddsTheItem() {
        val screen = home.supportFragmentManager.findFragmentById(R.id.container_home) as FnbBaseFragment<*>
        var added = false
        // stock state 3, as getItemDetail reports an item about to run out
        screen.showDialogOutOfStock(3) { added = true }
        // Both !! expect the dialog to have been built by the call above.
        val dialog = screen.dialogOutOfStock!!.dialogSync!!
        assertEquals(home.getString(R.string.about_to_out_of_stock), dialog.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
        dialog.findViewById<View>(R.id.txt_sell_continue)!!.performClick()
        // The callback passed in runs when the continue button is tapped.
        assertTrue(added)
    }

    /**
     * Lines of a reopened order are changed through updateModelView and saved with saveCart's
     * default argument.
     */
    @Test
    fun editAndRemoveLinesOfAnOpenOrderAreSaved() {
        offline()
        val cart = openSavedCart(pho to 2, tea to 1)
        // The pho line's count is set to 3.
        vm.updateModelView(cm.mCart.items.first { it.rawData.clientId == pho.clientId }, "UPDATE_COUNT", BigDecimal(3))
        vm.updateModelView(cm.mCart.items.first { it.rawData.clientId == tea.clientId }, "REMOVE")
        vm.saveCart(home)
        // Saving a reopened order stores it with status "updated".
        StandInSession.waitFor("the edit saved") { stored(cart.clientId)?.status == "updated" }
        val back = stored(cart.clientId)!!
        assertEquals(listOf("Beef pho" to 3), lines(back))
        // Only the pho line is left: 3 x 55,000 = 165,000.
        assertEquals(0, BigDecimal(165000).compareTo(back.totalPrice))
    }

    /**
     * A dine-in order gets a table, then a second table through mergeTables.
     */
    @Test
    fun dineInOrderOnATableThenMergedWithASecondTable() {
        offline()
        // Two tables of the same area, destructured into t1 and t2.
        val (t1, t2) = listOf("table-1" to "T1", "table-2" to "T2").map { SPMCartItemTable("Ground floor", "area-1", it.first, it.second) }
        cm.keyIntent = "TYPE_CREATE_ORDER"
        vm.newCart(null, "dine_in") {}
        home.addProduct(SPItemModelView(pho), emptyList(), false)
        val id = cm.mCart.clientId
        // SelectAreaFragment.gotoConfirm for a new order, then its save
        vm.saveTableCart(listOf(t1))
        vm.saveCart(home, true)
        // open() returns the Room copy, so this checks what was stored.
        assertEquals(listOf("dine_in", "T1"), open(id).let { listOf(it.dineType, it.table.tableName) })
        // Both tables are passed, the one the order already has included.
        cm.mergeTables(mutableListOf(t1, t2), SPCartManageViewModel.STATE_CART.change_table)
        StandInSession.waitFor("the tables saved") { stored(id)?.tables?.size == 2 }
        // The stored tables keep the order they were passed in.
        assertEquals(listOf("table-1", "table-2"), stored(id)!!.tables.map { it.tableId })
    }

    /**
     * The review screen is checked through shows(), so any TextView starting with each text
     * passes.
     */
    @Test
    fun theReviewOfANewTwoItemOrderShowsItsTotalOrderTypeAndTable() {
        offline()
        (screen() as FnbBaseFragment<*>).goToCart(typeBill = "dine_in")
        // goToCart navigates asynchronously, so the wait comes before the table and items are
        // added.
        StandInSession.waitFor("the menu") { screen() is MenuAndCategoryListFragment }
        // the table picked on the table screen, then two items tapped on the menu
        vm.saveTableCart(listOf(SPMCartItemTable("Ground floor", "area-1", "table-1", "T1")))
        listOf(pho, tea).forEach { home.addProduct(SPItemModelView(it), emptyList(), false) }
        // layout_order opens the review of the cart being built.
        screen()!!.requireView().findViewById<View>(R.id.layout_order).performClick()
        StandInSession.waitFor("the review") { screen() is CreateOrderFragment }
        StandInSession.idle()
        val review = screen()!!.requireView()
        // 55,000 + 20,000 = 75,000; the order type shows as the dine-in label, and the table as
        // area name, a dash and table name.
        assertEquals(listOf(true, true, true), listOf(75000.formatMoney(), home.getString(R.string.stay_in), "Ground floor - T1").map { shows(review, it) })
    }

    /**
     * A percentage discount is checked on the open cart, then again after the save.
     */
    @Test
    fun aDiscountOnTheOrderLowersItsTotal() {
        offline()
        val cart = openSavedCart(pho to 2)
        vm.addDiscount(SPMDiscount(name = "Happy hour", type = "percentage", value = BigDecimal(10), active = true, clientId = "disc-1"))
        // 10 % off 2 x 55,000 = 110,000 leaves 99,000.
        assertEquals(0, BigDecimal(99000).compareTo(cm.mCart.totalPrice))
        vm.saveCart(home)
        // Waits until the saved cart holds a discount, then reads back its name and total.
        StandInSession.waitFor("the discount saved") { stored(cart.clientId)?.discounts?.isNotEmpty() == true }
        assertEquals(listOf("Happy hour"), stored(cart.clientId)!!.discounts.map { it.discountName })
        assertEquals(0, BigDecimal(99000).compareTo(stored(cart.clientId)!!.totalPrice))
    }

    @Test
    fun aFixedDiscountReopenedAboveTheReducedTotalIsReplacedByTheAmountTypedNext() {
        offline()
        // The order holds 2 pho, 110,000 in all.
        val detail = orderScreen(openSavedCart(pho to 2).clientId)
        // "immediate discount" of the order screen opens the discount keyboard; a typed amount is applied
        val keyboard = {
            detail.requireView().findViewById<View>(R.id.tvDetailOrderImmediateDiscount).performClick()
            StandInSession.idle()
            detail.childFragmentManager.findFragmentByTag("immediate_dialog")!!.requireView()
        }
        // Only the digits the amounts below use are mapped; getValue throws for any other
        // character.
        val keys = mapOf('0' to R.id.txt_zero, '2' to R.id.txt_two, '6' to R.id.txt_six)
        // Types each digit, then taps apply; the idle lets the discount land on the cart.
        val apply = { dialog: View, amount: String ->
            amount.forEach { dialog.findViewById<View>(keys.getValue(it)).performClick() }
            dialog.findViewById<View>(R.id.layout_keyboard_apply).performClick()
            StandInSession.idle()
        }
        // 60,000 off the 110,000 as a fixed amount leaves 50,000
        keyboard().let { it.findViewById<View>(R.id.tvDiscountAmountKeyboardCurrency).performClick(); apply(it, "60000") }
        // 110,000 - 60,000 = 50,000.
        assertEquals(0, BigDecimal(50000).compareTo(cm.mCart.totalPrice))
        // reopened, the keyboard shows the 60,000 cut to the 50,000 now left; the 20,000 typed replaces it
        apply(keyboard(), "20000")
        // The 20,000 replaces the earlier discount rather than adding to it: 110,000 - 20,000 =
        // 90,000.
        assertEquals(listOf(20000.0, 90000.0), listOf(cm.mCart.getImmediateDiscount()!!.value.toDouble(), cm.mCart.totalPrice.toDouble()))
    }

    @Test
    fun theStoresServiceFeeAndTaxAreAddedToANewOrder() {
        // What the fee and tax syncs store, then the refresh the cart view model does on a sync
        runBlocking {
            cm.getServiceFeeUseCase.repository.save(db, SPMServiceFee(clientId = "fee-1", name = "Service", percentage = 5.0))
            cm.getTaxFeeUseCase.repository.save(db, SPMTaxFee(clientId = "tax-vat", name = "VAT", percentage = 8.0, type = "vat"))
        }
        // Reloads the fees and taxes into mServiceFees and mTaxFee, read asynchronously, hence the
        // wait.
        cm.updateData()
        StandInSession.waitFor("fee and tax loaded") { cm.mServiceFees.isNotEmpty() && cm.mTaxFee.isNotEmpty() }
        cm.keyIntent = "TYPE_CREATE_ORDER"
        vm.newCart(null, "take_away") {}
        // The fees and taxes loaded above apply to the cart as lines are added.
        home.addProduct(SPItemModelView(pho, mCount = BigDecimal(2)), emptyList(), false)
        val cart = cm.mCart
        // The cart carries exactly one service fee and one tax, each by name.
        assertEquals(listOf(listOf("Service"), listOf("VAT")), listOf(cart.serviceFee.map { it.name }, cart.taxes.map { it.name }))
        // 110000 + 5 % service fee (5500), VAT 8 % on both (9240)
        assertEquals(listOf(9240.0, 124740.0), listOf(cart.taxValue.toDouble(), cart.totalPrice.toDouble()))
    }

    /**
     * Taxes per line are checked through the order screen's tax-and-fee dialog.
     */
    @Test
    fun thePerLineTaxDialogShowsTheTaxOfEachLine() {
        // the store runs cart version 2 (its version_active answer) and taxes per item: the back office holds its one tax as a
        // 10 % per-item tax, which the app's version check (as on a socket event) stores after the items; the item sync stores
        // the pho with its 10 % rate
        StandInSession.waitFor("the cart version answer") { AppPreferences.cartVersionActive != null }
        // Set only after the app's own answer has arrived, so that answer cannot replace the 2
        // later.
        AppPreferences.cartVersionActive = 2
        val taxedPho = pho.copy(tax = BigDecimal(10))
        // A PUT to the admin endpoint changes the server's tax to a 10 % per-item tax; the
        // response is closed unread.
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/taxes/tax-vat.json").put(("{\"tax\":{\"name\":\"VAT\"," +
            "\"percentage\":10.0,\"active\":true,\"store_id\":1001,\"type\":\"item\"}}").toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The version check pulls the changed tax into Room, which the next wait polls for.
        StandInSession.app.checkVersion()
        StandInSession.waitFor("the store's tax synced") { cm.getTaxFeeUseCase.repository.findById(db, "tax-vat").orEmpty().any { it.type == "item" } }
        // The items are saved after the tax sync, so the pho stored carries its 10 % rate.
        runBlocking { listOf(taxedPho, tea).forEach { vm.getAllItemUseCase.itemRepository.save(db, it) } }
        cm.updateData()
        // The loaded taxes must include the per-item one before the order is built.
        StandInSession.waitFor("tax loaded") { cm.mTaxFee.any { it.type == "item" } }
        // "tax and fee" of the open order: 10 % of 2 x 55,000 on the pho line, none on the tea
        val screen = orderScreen(openSavedCart(taxedPho to 2, tea to 1).clientId)
        screen.requireView().findViewById<View>(R.id.tvTaxAndFee).performClick()
        StandInSession.idle()
        // One entry only: 10 % of 110,000 is 11,000 on the pho; tea, with no tax, adds none.
        assertEquals(listOf("10.0" to 11000.0), screen.dialogTaxAndFeeByItem!!.taxItems.map { it.value to it.price.toDouble() })
    }

    @Test
    fun aFixedComboIsQuickAddedWithItsItems() {
        // A fixed combo at 50,000 holding one pho and one tea, named by item and variant ids.
        val lunch = SPMCombo(clientId = "combo-1", name = "Lunch set", price = BigDecimal(50000), type = "fixed", channels = listOf("at_store"),
            variants = listOf(SPMComboVariant("item-3", "var-3", 1), SPMComboVariant("item-2", "var-2", 1)))
        // What the item and combo syncs store
        runBlocking {
            // The combo's items are saved first, so the combo lookup can find them.
            listOf(pho, tea).forEach { vm.getAllItemUseCase.itemRepository.save(db, it) }
            vm.getComboDetailWithItemUseCase.comboRepository.save(db, lunch)
        }
        cm.keyIntent = "TYPE_CREATE_ORDER"
        vm.newCart(null, "take_away") {}
        (home.supportFragmentManager.findFragmentById(R.id.container_home) as FnbBaseFragment<*>).addItemInCart(lunch, 0) {}
        // The combo reaches the cart asynchronously, so this waits for it.
        StandInSession.waitFor("the combo in the cart") { cm.mCart.combos.isNotEmpty() }
        val combo = cm.mCart.combos.single()
        assertEquals(listOf("Beef pho", "Lemon tea"), combo.mItems.map { it.rawData.name }.sorted())
        // The cart totals the combo's own 50,000, not the 75,000 its items cost alone.
        assertEquals(0, BigDecimal(50000).compareTo(cm.mCart.totalPrice))
    }

    /**
     * A provisional bill printed from a delivery order reaches the printer and sets the order's
     * status.
     */
    @Test
    fun theProvisionalBillOfADeliveryOrderPrints() {
        val provider = StandInSession.app.mSPPrintProvider
        // Port 0 lets PrinterStandIn pick a free port; this local port shadows the field within
        // the test.
        val port = PrinterStandIn.start(0)
        // the store's print settings (provisional bills on) as the store-setting sync leaves them, and a counter printer saved as the printer screen saves it
        runBlocking {
            // Three setting rows are written straight into Room as the sync would leave them.
            AppDatabaseApiImpl.get(StandInSession.app, db).storeSettingDao().inserts(listOf("printer_setting" to """{"receipt_temp":true}""", "printer_display" to "{}", "display_kitchen_template" to "{}")
                .map { (key, value) -> SPStoreSettingEntity(key, settingKey = key, settingValue = value) })
        }
        var saved = false
        // The printer is saved for "order" printing; the callback flips saved when the save is
        // done.
        provider.insertOrUpdatePrintUseCase(SPMPrintWifi("LAN order", "127.0.0.1", port).apply { applyFor = "order"; style = SPPrintUlti.STYLE_XPRINTER }) { saved = true }
        StandInSession.waitFor("the printer saved") { saved }
        // initValue reloads the provider, so it picks up the settings and printer saved above.
        provider.initValue(StandInSession.app)
        StandInSession.waitFor("the printer loaded") { provider.mStoreSetting != null && provider.isConnectPrint("order") }

        cm.keyIntent = "TYPE_CREATE_ORDER"
        vm.newCart(null, "take_away") {}
        // The dine type is changed after newCart, which set it to take_away.
        cm.mCart.dineType = "shipping"
        home.addProduct(SPItemModelView(pho), emptyList(), false)
        val cart = cm.mCart.clientId
        vm.saveCart(home, true)
        open(cart)
        // Posted on the greenrobot bus, which HomeActivity handles by showing the named fragment.
        EventBus.getDefault().post(EventNextHome(DetailOrderShippingFragment::class.java))
        StandInSession.waitFor("the delivery order") { home.supportFragmentManager.findFragmentById(R.id.container_home) is DetailOrderShippingFragment }
        // Cleared after the setup, so only what this print sends is counted.
        PrinterStandIn.clear()
        try {
            // "print temporary bill" of the screen's print actions
            val delivery = screen() as DetailOrderShippingFragment
            delivery.requireView().findViewById<View>(R.id.ivPrint).performClick()
            StandInSession.idle()
            delivery.childFragmentManager.fragments.filterIsInstance<ActionPrintCart>().single().requireView().findViewById<View>(R.id.layoutPrintTemp).performClick()
            // Both must happen: bytes reached the printer and the order was saved with status
            // "temporary_print".
            StandInSession.waitFor("the bill printed and the order saved") { PrinterStandIn.received().isNotEmpty() && stored(cart)?.status == "temporary_print" }
        } finally {
            // Stopped in finally, so the printer's port is freed even when a wait fails.
            PrinterStandIn.stop()
        }
    }

    @Test
    fun aDeliveryOrderWithAhamoveIsCreatedFromConfirm() {
        // the store's shipping methods pulled
        home.getMWorkerManage().startCheckVersion()
        // Waits for the shipping methods the version sync pulled, which the confirm screen needs.
        StandInSession.waitFor("the shipping methods") { cm.getShippingDelivery().isNotEmpty() }
        // a new delivery order with its customer, as DeliveryFragment leaves it for Confirm
        cm.keyIntent = "TYPE_CREATE_ORDER"
        vm.newCart(null, "take_away") {}
        cm.mCart.dineType = "shipping"
        home.addProduct(SPItemModelView(pho), emptyList(), false)
        val cart = cm.mCart.clientId
        // The customer and address the delivery screen would leave for Confirm.
        vm.shipmentInfo.value = SPShipmentInfo(phone = "0912345678", name = "Pham Thu Ha", address = "2 Demo Street, Ha Noi", lat = 21.03, lon = 105.85)
        // Both flags ride in the fragment's arguments.
        EventBus.getDefault().post(EventNextHome(ConfirmDeliveryFragment::class.java, bundleOf("FROM_SAVE" to true, "FROM_DELIVERY" to true)))
        StandInSession.waitFor("the confirm screen") { screen() is ConfirmDeliveryFragment }
        screen()!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        // Saved in Room, pushed, and known to the server.
        StandInSession.waitFor("the order saved and pushed") { stored(cart) != null && pushed(cart) && serverStatus(cart) != null }
        // Reads the shipping method type the server stored with the cart's shipment.
        assertEquals("ahamove", serverCart(cart)["shipment"].asJsonObject["shipping_method_type"].asString)
    }

    /** The manager signs in by PIN (the role that may create items); the store's settings, quick items allowed, come with the version sync. */
    private fun managerWithQuickItems() {
        // Signs in with the manager's code through the same use case the login screen runs,
        // blocking until it is done.
        runBlocking { SPStaffLoginByCodeUseCase(StandInSession.app.sharedPreferences, StandInSession.app.workerManage.versionWorker.staffRepository, StandInSession.app).run("1234") }
        home.getMWorkerManage().startCheckVersion()
        // isEnableQuickAdd turns true only after the version sync has stored the store's sell
        // setting.
        StandInSession.waitFor("the store's sell setting") { cm.isEnableQuickAdd }
    }

    /** The quick-item screen's name and price, saved to the item list. */
    private fun saveQuickItem(name: String, price: Double) {
        StandInSession.waitFor("the quick-item screen") { screen() is AddQuickItemFragment }
        val quick = screen() as AddQuickItemFragment
        quick.requireView().findViewById<EditText>(R.id.edtItemName).setText(name)
        // The price is set on the fragment's field directly rather than typed.
        quick.priceItem = price
        // Ticking cbSaveItem saves the new item to the item list as well as adding it to the
        // order.
        quick.requireView().findViewById<View>(R.id.cbSaveItem).performClick()
        quick.requireView().findViewById<View>(R.id.btnSave).performClick()
    }

    @Test
    fun aQuickItemOfferedByTheMenusSearchIsSavedToTheListWithItsPriceAndTheMenuStaysOpen() {
        managerWithQuickItems()
        (screen() as FnbBaseFragment<*>).goToCart(typeBill = "take_away")
        StandInSession.waitFor("the menu") { screen() is MenuAndCategoryListFragment }
        val menu = screen()!!
        // a search for a name the menu lacks offers the quick-item button
        menu.requireView().findViewById<View>(R.id.ivSearch).performClick()
        // Typing the search text triggers the search, whose result decides whether the quick-item
        // button shows.
        menu.requireView().findViewById<EditText>(R.id.edt_search_toolbar).setText("Spring rolls")
        val button = menu.requireView().findViewById<View>(R.id.tvAddQuickItem)
        // isShown is true only when the button and all its parents are visible.
        StandInSession.waitFor("the quick-item button") { button.isShown }
        button.performClick()
        saveQuickItem("Spring rolls", 30000.0)
        StandInSession.waitFor("the line in the cart") { cm.mCart.items.isNotEmpty() }
        val line = cm.mCart.items.single()
        // The third value is 0 when the line's price compares equal to 30,000.
        assertEquals(listOf<Any?>("Spring rolls", "Giá thường", 0), listOf(line.rawData.name, line.mVariant?.itemVariantName,
            BigDecimal(30000).compareTo(line.getPrice(emptyList()))))
        // The same menu fragment is still shown, so adding the quick item did not leave the menu.
        assertEquals(menu, screen())
    }

    /** "save" of the order screen, confirmed on the new-items screen it opens. */
    private fun saveOrder(detail: DetailOrderFragment) {
        detail.requireView().findViewById<View>(R.id.tvDetailOrderSave).performClick()
        StandInSession.waitFor("the new-items screen") { screen() is DetailNewItemsOrderFragment }
        // btn_add_cart on the new-items screen completes the save.
        screen()!!.requireView().findViewById<View>(R.id.btn_add_cart).performClick()
    }

    @Test
    fun aQuickItemSavedToTheListStaysOnTheOrderAfterReopeningAndSavingIt() {
        managerWithQuickItems()
        // The order holds one pho before the quick item is added.
        val id = openSavedCart(pho to 1).clientId
        // "quick item" of the order's action sheet
        val detail = orderScreen(id)
        detail.requireView().findViewById<View>(R.id.btn_menu_more).performClick()
        StandInSession.idle()
        detail.childFragmentManager.fragments.filterIsInstance<ActionDetailOrder>().single().requireView().findViewById<View>(R.id.layout_quick_add_item).performClick()
        saveQuickItem("Spring rolls", 30000.0)
        // The quick item is added and the order screen is shown again.
        StandInSession.waitFor("the line on the order") { screen() == detail && cm.mCart.items.size == 2 }
        // the created item is in Room with the ids the line carries
        val quick = cm.mCart.items.single { it.rawData.name == "Spring rolls" }
        // The item saved from the quick-item screen, read from Room by the id the line carries.
        val inRoom = runBlocking { vm.getAllItemUseCase.itemRepository.getByIds(db, listOf(quick.rawData.clientId)) }
        // The item in Room has exactly one variant, the one the line refers to.
        assertEquals(listOf(quick.mVariant!!.itemVariantId), inRoom.flatMap { it.variants.orEmpty() }.map { it.clientId })
        saveOrder(detail)
        StandInSession.waitFor("the order saved") { stored(id)?.items?.size == 2 }
        // reopened, one more of the quick item, saved again
        val again = orderScreen(id)
        StandInSession.waitFor("the quick item on the reopened order") { again.detailAdapter.items.any { (it as? SPItemModelView)?.rawData?.name == "Spring rolls" } }
        // Raises the quick item's row on the reopened order from 1 to 2 through the adapter's
        // callback.
        again.detailAdapter.callback!!.onItemIncreaseProductCart(again.detailAdapter.items.indexOfFirst { (it as? SPItemModelView)?.rawData?.name == "Spring rolls" })
        saveOrder(again)
        // The saved order keeps the quick item, now with quantity 2.
        StandInSession.waitFor("the order saved again") { lines(stored(id)) == listOf("Beef pho" to 1, "Spring rolls" to 2) }
    }

    @Test
    fun aSavedOrderIsPushedOnceAndTheSyncThenRests() {
        val cart = openSavedCart(pho to 1)
        // Waits until the server has the cart as "created", its sync rows are pushed and the
        // worker manager is idle.
        StandInSession.waitFor("the order pushed, the sync at rest") { serverStatus(cart.clientId) == "created" && pushed(cart.clientId) &&
            StandInSession.app.workerManage.mWorkState == SPWorkerManage.WorkState.WORK_NONE }
        // A single "add" shows the cart was pushed once, with no later update.
        assertEquals(listOf("add"), changes(cart.clientId))
    }

    @Test
    fun waitPayOnAnOrderWaitingForPaymentSavesItAsPostponed() {
        val cart = openSavedCart(pho to 1)
        StandInSession.waitFor("the order pushed") { pushed(cart.clientId) }
        // sentPayment sets the order to waiting for payment.
        vm.sentPayment(home) {}
        StandInSession.waitFor("the order waiting for payment, pushed") { stored(cart.clientId)?.status == "waiting_payment" && pushed(cart.clientId) }
        val detail = orderScreen(cart.clientId)
        detail.requireView().findViewById<View>(R.id.btn_menu_more).performClick()
        StandInSession.idle()
        // The wait-pay action of the action sheet; the wait below expects status "updated" in Room
        // and on the server.
        detail.childFragmentManager.fragments.filterIsInstance<ActionDetailOrder>().single().requireView().findViewById<View>(R.id.layout_wait_pay_order).performClick()
        StandInSession.waitFor("postponed in Room and on the server") { pushed(cart.clientId) && stored(cart.clientId)?.status == "updated" && serverStatus(cart.clientId) == "updated" }
    }

    @Test
    fun aFlexibleComboHoldsOnlyThePickedItems() {
        // the stand-in's items and its flexible combo (Drink: up to one of Iced coffee and Lemon tea; Main: Beef pho, one), pulled by the version sync
        home.getMWorkerManage().startCheckVersion()
        // The combo and its items must be in Room before the menu is opened.
        StandInSession.waitFor("the combo and its items") { withContext(Dispatchers.IO) { vm.getAllItemUseCase.run("").value.size == 4 } }
        (screen() as FnbBaseFragment<*>).goToCart(typeBill = "take_away")
        StandInSession.waitFor("the menu") { screen() is MenuAndCategoryListFragment }
        val menu = screen()!!
        // Switches the menu to its category list.
        menu.requireView().findViewById<View>(R.id.ivListMenu).performClick()
        // Advances the main looper 300 ms, so list layouts and animations between taps complete.
        val frames = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        // The category list fills asynchronously, so frames run on each poll.
        StandInSession.waitFor("the category list") { frames(); row(menu.requireView(), home.getString(R.string.category_combo)) != null }
        row(menu.requireView(), home.getString(R.string.category_combo))!!.performClick()
        frames()
        // The combo's row in the combo category opens its picking screen.
        row(menu.requireView(), "Lunch combo")!!.performClick()
        StandInSession.waitFor("the combo's picking screen") { screen() is AddComboFlexFragment }
        val picking = screen()!!.requireView()
        StandInSession.waitFor("the combo's groups") { frames(); row(picking, "Beef pho") != null }
        val add = picking.findViewById<View>(R.id.txt_add_item)
        // Tapping frameName picks the item for its group.
        row(picking, "Lemon tea")!!.findViewById<View>(R.id.frameName).performClick()
        frames()
        // two mistakes: a second drink is more than the group allows, and the required Main group is still empty
        row(picking, "Iced coffee")!!.findViewById<View>(R.id.frameName).performClick()
        frames()
        // The add button stays disabled while the picks break the combo's rules.
        assertFalse(add.isEnabled)
        // The pho row is tapped as a whole, filling the Main group.
        row(picking, "Beef pho")!!.performClick()
        frames()
        // With one drink and one main the picks are valid, so add is enabled.
        assertTrue(add.isEnabled)
        add.performClick()
        StandInSession.waitFor("the combo in the cart") { cm.mCart.combos.isNotEmpty() }
        // the cart screen's combo line lists the picked items only
        StandInSession.waitFor("back on the menu") { screen() is MenuAndCategoryListFragment }
        screen()!!.requireView().findViewById<View>(R.id.layout_order).performClick()
        // Combo items are listed on the cart screen with a "+ " prefix.
        StandInSession.waitFor("the cart screen") { frames(); screen() is CreateOrderFragment && row(screen()!!.requireView(), "+ Beef pho") != null }
        // Only the picked drink is listed; the coffee tapped over the limit is not.
        assertEquals(listOf(true, false), listOf("+ Lemon tea", "+ Iced coffee").map { row(screen()!!.requireView(), it) != null })
        val cart = cm.mCart.clientId
        vm.saveCart(home, true)
        StandInSession.waitFor("the order saved") { stored(cart) != null }
        // The saved order holds the picked items only.
        assertEquals(listOf("Beef pho" to 1, "Lemon tea" to 1), lines(stored(cart)))
    }

    /** The innermost list row under [view] that shows a text starting with [text]: the view a user taps. */
    private fun row(view: View, text: String): View? {
        (view as? ViewGroup)?.children?.forEach { child ->
            row(child, text)?.let { return it }
            // Depth-first: a deeper match is returned before this child is tested, and a child
            // counts only when its parent is a RecyclerView, so the result is the list item that
            // holds the text.
            if (view is RecyclerView && shows(child, text)) return child
        }
        // Null when no list row under view shows the text.
        return null
    }

    /**
     * True when view or any view under it is a TextView whose text starts with the given text.
     */
    private fun shows(view: View, text: String): Boolean =
        (view as? TextView)?.text?.startsWith(text) == true || (view as? ViewGroup)?.children?.any { shows(it, text) } == true

    @Test
    fun twoOrdersPickedOnTheMergeScreenAreMergedIntoTheOpenOne() {
        // Merging carts is allowed, which the merge screen needs.
        AppPreferences.isMergeCarts = true
        val target = openSavedCart(pho to 1)
        // one of the orders picked is another till's: on the back office, and in Room as the cart sync fetches and stores it (this till never pushes it)
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/carts.json").post("""{"cart":{"client_id":"cart-till-2","name":"T2",
            "dine_type":"take_away","status":"created","device_id":"till-2","total_price":25000,"items":[{"client_id":"line-1","item_id":"item-1",
            "item_name":"Iced coffee","item_type":"normal","quantity":1,"money":25000,"variant":{"item_variant_id":"var-1","item_variant_name":"Regular",
            "unit_price":25000,"raw_price":25000,"price_type":"fixed"}}]}}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The other device's cart is read from the server by id and saved into Room as the cart
        // sync would store it.
        runBlocking { carts.save(db, carts.fetchCartById(cm.config.header, "cart-till-2").value) }
        // The tea order is saved from this device; the other cart was only fetched.
        val picked = listOf(openSavedCart(tea to 2).clientId, "cart-till-2")
        // the three orders are open on the back office before the merge
        StandInSession.waitFor("the orders pushed") { (picked + target.clientId).all { pushed(it) && serverStatus(it) == "created" } }
        val detail = orderScreen(target.clientId)
        detail.requireView().findViewById<View>(R.id.btn_menu_more).performClick()
        StandInSession.idle()
        detail.childFragmentManager.fragments.filterIsInstance<ActionDetailOrder>().single().requireView().findViewById<View>(R.id.layout_order_merge).performClick()
        StandInSession.idle()
        val merge = screen() as OrdersAndAreaFragment
        val next = merge.requireView().findViewById<TextView>(R.id.tvNext)
        val count = merge.requireView().findViewById<TextView>(R.id.tvSizeTableSelect)
        // nothing picked yet: Next is disabled
        assertEquals(merge.getString(R.string.sp_label_cart_count_select, 0) to false, count.text.toString() to next.isEnabled)
        // The order list is the BillOrderFragment child of the merge screen.
        val rows = merge.childFragmentManager.fragments.filterIsInstance<BillOrderFragment>().single().requireView().findViewById<RecyclerView>(R.id.rcBill)
        val adapter = rows.adapter as BillAdapter
        // Waits until the list holds both picked carts.
        StandInSession.waitFor("the other orders listed") { adapter.items.map { it.clientId }.containsAll(picked) }
        // the rows are tapped one by one, each scrolled into view first
        picked.map { id -> adapter.items.indexOfFirst { it.clientId == id } }.forEach { row ->
            rows.scrollToPosition(row)
            // Idled after scrolling, so the row's view holder exists before it is tapped.
            StandInSession.idle()
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
        // After two taps, the label counts 2 and Next is enabled.
        assertEquals(merge.getString(R.string.sp_label_cart_count_select, 2) to true, count.text.toString() to next.isEnabled)
        next.performClick()
        StandInSession.waitFor("the merge list") { screen() is CartSelectForMergeFragment }
        val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.rv).adapter as SPCartMergeAdapter
        // The open order comes first, then the picked ones in the order they were picked.
        assertEquals(listOf(target.clientId) + picked, list.items.map { it.clientId })
        screen()!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        StandInSession.waitFor("the merge saved") { stored(target.clientId)?.items?.size == 3 }
        // 55,000 + 2 x 20,000 + 25,000 = 120,000.
        assertEquals(0, BigDecimal(120000).compareTo(stored(target.clientId)!!.totalPrice))
        // Each picked cart is gone from Room or only kept marked as deleted.
        assertEquals(emptyList<SPMCart>(), picked.mapNotNull { stored(it)?.takeIf { cart -> !cart.isDeleted } })
        // only the kept order is open on the back office: it closed the orders that the kept one's reference names
        StandInSession.waitFor("the merge pushed") { (picked + target.clientId).all { pushed(it) } && picked.all { serverStatus(it) == "deleted" } }
        // The server holds the kept order with the merged total, status "updated".
        assertEquals(listOf(120000.0, "updated"), serverCart(target.clientId).let { listOf(it["total_price"].asDouble, it["status"].asString) })
    }

    @Test
    fun aPromotionRunningEveryDayWithNoEndDateIsOfferedToday() {
        // As the discount sync stores it: started yesterday, set for every weekday, no end date
        // (to_date null). The add-item screen, the item discount list and the free-item lists all
        // ask isDayValid, and the cart's order discounts ask isEnableCondition.
        val now = System.currentTimeMillis() / 1000
        // Seconds since the epoch: fromDate is 86,400 seconds, one day, before now; toDate null
        // means no end.
        val promo = SPMDiscount(clientId = "disc-week", name = "Week promo", type = "percentage", value = BigDecimal(10),
            fromDate = (now - 86_400).toInt(), toDate = null,
            dayOfWeek = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"))
        // Every weekday is listed, so the day test passes whatever day the test runs.
        assertTrue(promo.isDayValid())
        assertTrue(promo.isEnableCondition)
    }

    /** The view the kitchen print builds of a saved order. */
    @Test
    fun aSavedOrderWithAComboOrderedThreeTimesAndAWeighedPartBuildsItsViewWithItsTable() {
        // dine-in order on table T1 of the hall: "Lunch set" ordered 3 times, its weighed rice 1 kg in all
        val cart = SPMCart(clientId = "cart-w", dineType = "dine_in", status = "ordered",
            table = SPMCartItemTable(areaName = "Hall", areaId = "area-1", tableId = "table-1", tableName = "T1"),
            combos = mutableListOf(SPMCartCombo(clientId = "line-c", comboId = "combo-1", name = "Lunch set", quantity = 3)),
            items = listOf(SPMCartItem(itemId = "item-w", itemName = "Rice", itemType = "unitpricing", weight = BigDecimal.ONE,
                quantity = 1, comboId = "line-c", clientId = "line-w")))
        // 1 / 3 has no exact decimal (an exact divide throws ArithmeticException), and the view carries the table
        val view = SPCartModelView(cart)
        // 1 kg spread over 3 ordered combos gives 0.333 per combo at three places, half up.
        assertEquals("0.333", view.combos.single().mItems.single().mWeight.setScale(3, RoundingMode.HALF_UP).toPlainString())
        // The table text joins area name and table name with a dash.
        assertEquals("Hall - T1", view.getTextTables(home))
    }

    /** The host's kitchen ticket of a new cart, as SPPrintProvider.printCartByHost builds it. */
    @Test
    fun theHostsTicketOfANewCartListsItsPlainItemAndEachComboItemOnce() {
        // a new take-away cart: a lemon tea and a "Lunch set" holding a beef pho, both to be printed by the host
        val cart = SPMCart(clientId = "cart-h", dineType = "take_away", status = "created",
            combos = mutableListOf(SPMCartCombo(clientId = "line-c", comboId = "combo-1", name = "Lunch set", quantity = 1)),
            items = listOf(SPMCartItem(itemId = "item-2", itemName = "Lemon tea", itemType = "normal", quantity = 1, print = true, clientId = "line-t"),
                SPMCartItem(itemId = "item-3", itemName = "Beef pho", itemType = "normal", quantity = 1, print = true, comboId = "line-c", clientId = "line-p")))
        // The print use case builds the ticket from the cart alone, blocking on the test thread.
        val ticket = runBlocking { StandInSession.app.mSPPrintProvider.getPrintCartUseCase.run(SPDataPrintCartModel(cart)) }.value.printItems
        // Sorted names, so order does not matter; each name appears once.
        assertEquals(listOf("Beef pho", "Lemon tea"), ticket.map { it.name }.sorted())
    }

    @Test
    fun aComboWhoseItemsAreNotStoredYetReportsItsLoadFailureOnItsScreen() {
        // a fixed and a flexible combo that the combo sync stored before the item sync stored their items
        val fixed = SPMCombo(clientId = "combo-f", name = "Lunch set", type = "fixed", channels = listOf("at_store"),
            variants = listOf(SPMComboVariant("item-3", "var-3", 1)))
        // The flexible combo has no variants, and neither combo's items are in Room.
        val flexible = SPMCombo(clientId = "combo-x", name = "Supper set", type = "flexible", channels = listOf("at_store"))
        runBlocking { listOf(fixed, flexible).forEach { vm.getComboDetailWithItemUseCase.comboRepository.save(db, it) } }
        // With quick mode off, adding a combo opens its screen.
        vm.sharedPreferences.edit().putBoolean("pref_quick_mode", false).commit()
        cm.keyIntent = "TYPE_CREATE_ORDER"
        vm.newCart(null, "take_away") {}
        (screen() as FnbBaseFragment<*>).addItemInCart(fixed, 0) {}
        StandInSession.waitFor("the combo's screen") { screen() is AddComboFragment }
        // The combo screen's view model reports the failure because the combo's items are missing.
        StandInSession.waitFor("its load failure") { (screen() as AddComboFragment).viewModel.failure.value != null }
        (screen() as FnbBaseFragment<*>).addItemInCart(flexible, 0) {}
        // The flexible combo opens its picking screen.
        StandInSession.waitFor("the combo's picking screen") { screen() is AddComboFlexFragment }
        // The flexible combo's screen reports its own load failure.
        StandInSession.waitFor("its load failure") { (screen() as AddComboFlexFragment).viewModel.failure.value != null }
    }
}
