/*
 * Starts StandInSession before each test and stops it afterwards. The test saves an open take-away
 * cart, opens home and finds the single BillFragment among HomeFragment's children. It waits until
 * the bill adapter lists the cart, then triggers the adapter's item callback at the cart's
 * position to open DetailOrderFragment. Finally it clicks the footer's rlAddItem row and waits for
 * MenuAndCategoryListFragment. Each screen change is polled with StandInSession.waitFor rather
 * than expected at once.
 */
package com.norsano.fnb.staff.features.ui

import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.bill.BillFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndCategoryListFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Click handlers reached through the views their data-binding class hands the listener to. */
@RunWith(RobolectricTestRunner::class)
class ClickIdsTest {
    @Before fun start() { StandInSession.start() }
    @After fun stop() = StandInSession.stop()

    @Test
    fun theAddItemRowOfAnOpenCartOpensTheMenu() {
        val app = StandInSession.app
        // The cart is saved before home opens, so the bill list can load it from Room.
        runBlocking { app.workerManage.cartWorker.cartRepository.save(app.configuration.getDBName(),
            SPMCart(clientId = "cart-1", name = "T1", dineType = "take_away", status = "created")) }
        val home = StandInSession.openHome()
        val bills = (home.supportFragmentManager.findFragmentById(R.id.container_home) as HomeFragment)
            .childFragmentManager.fragments.filterIsInstance<BillFragment>().single()
        StandInSession.waitFor("the open bill") { bills.billAdapter.items.any { it.clientId == "cart-1" } }
        // Calls the adapter's callback with the cart's index, the same thing a tap on that bill
        // does.
        bills.billAdapter.callback!!.onItemCLickListener(bills.billAdapter.items.indexOfFirst { it.clientId == "cart-1" })
        StandInSession.waitFor("the cart screen") { home.supportFragmentManager.findFragmentById(R.id.container_home) is DetailOrderFragment }

        // the footer's "add item" row (LayoutFooterDetailBindingImpl gives it the screen's click listener)
        val row = home.supportFragmentManager.findFragmentById(R.id.container_home)!!.requireView().findViewById<View>(R.id.rlAddItem)
        // This precondition shows that a click on the row can reach its listener.
        assertTrue(row.isEnabled)
        row.performClick()
        StandInSession.waitFor("the menu") { home.supportFragmentManager.findFragmentById(R.id.container_home) is MenuAndCategoryListFragment }
    }
}
