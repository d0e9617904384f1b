/*
 * Drives the app's activities under Robolectric by tapping views and pressing back, then checks
 * which fragment sits in the activity's container after each step. Every step is followed by
 * idle(), so posted navigation events and fragment transactions have run before an assertion reads
 * the FragmentManager. The first test points the app at a host address built from the port
 * StandInServer.start(0) returns. The second starts a StandInSession and walks from the home
 * toolbar through the drawer menu to the order list and its filter.
 */
package com.norsano.fnb.staff.features.ui

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.features.ui.bill_managment.BillManageFragment
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.adapter.LeftMenuAdapter
import com.norsano.fnb.staff.features.ui.login.phone.PhoneFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.ui.splash_active.active.ActiveDeviceFragment
import com.norsano.fnb.staff.features.ui.splash_active.landing.LandingFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.standin.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Moving between main screens through the events the fragments post (EventNextActive / EventNextHome). */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /**
     * JUnit runs this after every test, one that failed included, so a session started in one test
     * is stopped before the next begins.
     */
    @After
    fun stop() = StandInSession.stop()

    /**
     * Advances the paused main looper's clock by one second and runs each task due in that window,
     * so work posted with a short delay also runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun landingOpensDeviceActivationAndOwnerSignIn() {
        // Both preferences are set before the activity is built, so its startup reads the host-PC
        // mode and address; port 0 lets the server pick a free port, and start returns the port it
        // bound.
        AppPreferences.modeConnect = "host_pc"
        AppPreferences.ipHostPC = "127.0.0.1:${StandInServer.start(0)}"
        val activity = Robolectric.buildActivity(ActiveDeviceActivity::class.java).setup().get()
        idle()
        val fm = activity.supportFragmentManager
        // The cast throws ClassCastException if the container holds anything else, so this line
        // also checks that LandingFragment is the first screen.
        val landing = fm.findFragmentById(R.id.container_active) as LandingFragment
        landing.requireView().findViewById<View>(R.id.btnLogin).performClick()
        idle()
        assertTrue(fm.findFragmentById(R.id.container_active) is ActiveDeviceFragment)

        activity.onBackPressed()
        idle()
        assertTrue(fm.findFragmentById(R.id.container_active) is LandingFragment)
        landing.requireView().findViewById<View>(R.id.btnLoginByAdmin).performClick()
        idle()
        val phone = fm.findFragmentById(R.id.container_active)
        assertTrue(phone is PhoneFragment)
        // getBoolean returns false when the key is absent, so this passes only if the phone
        // screen's arguments carry FROM_ACTIVE as true.
        assertEquals(true, phone!!.requireArguments().getBoolean("FROM_ACTIVE"))
    }

    @Test
    fun homeToolbarOpensTheDrawerWhoseOrderListOpensItsFilter() {
        StandInSession.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val fm = home.supportFragmentManager
        val homeView = (fm.findFragmentById(R.id.container_home) as HomeFragment).requireView()
        // the toolbar's navigation button starts opening the drawer (the slide itself runs as it is drawn)
        val states = mutableListOf<Int>()
        (homeView as DrawerLayout).addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // The listener is registered before the tap, so the first state change is recorded.
            override fun onDrawerStateChanged(newState: Int) { states += newState }
        })
        // The navigation button is found as the toolbar's only ImageButton child; single() throws
        // if there are none or several.
        val toolbar = homeView.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        idle()
        // Exactly one state change is expected, so any further state reported after the slide
        // starts fails this assertion.
        assertEquals(listOf(DrawerLayout.STATE_SETTLING), states)
        val menu = homeView.findViewById<RecyclerView>(R.id.rcvMenu)
        // indexOfFirst yields -1 when no entry has that id; the view-holder lookup below then
        // returns null and the !! fails the test.
        val orders = (menu.adapter as LeftMenuAdapter).model.indexOfFirst { it.id == "6" }
        // RecyclerView creates view holders only for laid-out rows, so the row is scrolled into
        // view and the looper idled before its holder is looked up.
        menu.scrollToPosition(orders)
        idle()
        menu.findViewHolderForAdapterPosition(orders)!!.itemView.performClick()
        idle()
        val bills = fm.findFragmentById(R.id.container_home) as BillManageFragment

        // the order list's filter: its three choice grids, then "apply" goes back to the list
        bills.requireView().findViewById<View>(R.id.ivFilter).performClick()
        idle()
        val filter = fm.findFragmentById(R.id.container_home) as FilterFragment
        for (grid in listOf(R.id.rcvTimePayment, R.id.rcvStatusOrder, R.id.rcvDineType)) {
            val list = filter.requireView().findViewById<RecyclerView>(grid)
            assertTrue(list.layoutManager is GridLayoutManager)
            assertTrue(list.adapter!!.itemCount > 0)
        }
        // tvFilter serves as the apply button; the check after it expects the filter popped and
        // the order list back in the container.
        filter.requireView().findViewById<View>(R.id.tvFilter).performClick()
        idle()
        assertTrue(fm.findFragmentById(R.id.container_home) is BillManageFragment)
    }
}
