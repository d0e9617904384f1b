package com.norsano.fnb.staff.databinding

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.features.ui.dialog.DialogSwitchRestaurant
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.WithdrawMoneyAdapter
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.WithdrawMoneyHolder
import com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money.DetailWithdrawMoneyFragment
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.standin.server.StandInServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * Real layouts inflated through DataBindingUtil (the app's DataBinderMapperImpl) on the paths the
 * app takes: the withdrawal list row bound by its adapter, the withdrawal detail fragment opened
 * from it, and the switch-restaurant dialog of the staff sign-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    private val cashFlow = SPMCashFlow(cashId = "c1", cashierName = "Linh", money = BigDecimal(150000), note = "ice", clientTime = 1700000000)

    @After
    fun stop() = StandInSession.stop()

    /**
     * Runs all work queued on the main looper, so posted events and fragment transactions are
     * applied before the checks that follow.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun withdrawalRowAndItsDetailShowTheBoundCashFlow() {
        StandInSession.start()
        // setup takes the activity through create, start and resume, giving fragments a live host.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()

        // An empty first entry makes position 1 the real cash flow. Taking the view type of
        // position 1 matches the holder to that row.
        val adapter = WithdrawMoneyAdapter().apply { items = listOf(SPMCashFlow(), cashFlow) }
        // The parent is built with the activity as its context, so inflation resolves the
        // activity's theme.
        val holder = adapter.onCreateViewHolder(FrameLayout(home), adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 1)
        val row = (holder as WithdrawMoneyHolder).binding
        assertTrue(row is ItemWithdrawMoneyBindingImpl)
        // The row's tvNote shows the cashier name rather than the note text.
        assertEquals("Linh", row.tvNote.text.toString())
        // The expected text goes through FormatUtil, so the check holds whatever money format it
        // produces.
        assertEquals(FormatUtil.formatMoney(cashFlow.money), row.tvAmount.text.toString())

        // a tap on the row opens the detail, as WithdrawMoneyFragment's getDetailCashFlow does
        EventBus.getDefault().post(EventNextHome(DetailWithdrawMoneyFragment::class.java, bundleOf("ARGUMENT_CASH_FLOW" to cashFlow)))
        idle()
        val detail = home.supportFragmentManager.findFragmentById(R.id.container_home) as DetailWithdrawMoneyFragment
        val binding = detail.binding!!
        assertTrue(binding is FragmentDetailWithdrawMoneyBindingImpl)
        assertEquals("Linh", binding.tvStaffName.text.toString())
        assertEquals("ice", binding.tvNote.text.toString())
        // Row and detail must show the same formatted amount.
        assertEquals(row.tvAmount.text.toString(), binding.tvMoney.text.toString())
    }

    @Test
    fun switchRestaurantDialogClearsTheDeviceAndGoesBackToActivation() {
        AppPreferences.modeConnect = "host_pc"
        // start(0) picks a free port, and the app is pointed at it in host_pc mode.
        AppPreferences.ipHostPC = "127.0.0.1:${StandInServer.start(0)}"
        // An owner code is stored first, so clearing it can be observed after the click.
        SharedPreferencesHelper.put("pref_device_owner_code", "DEV-1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        login.switchRestaurant()
        idle()
        // The dialog is found by the tag switchRestaurant shows it under.
        val dialog = login.supportFragmentManager.findFragmentByTag("dialog_confirm") as DialogSwitchRestaurant
        assertTrue(dialog.binding is DialogSwitchRestaurantBindingImpl)
        val switch = dialog.requireView().findViewById<TextView>(R.id.btn_switch)
        assertEquals(login.getString(R.string.title_change_store), switch.text.toString())
        switch.performClick()
        idle()
        // After the click the owner code reads back as "".
        assertEquals("", SharedPreferencesHelper["pref_device_owner_code", String::class.java])
        // The next started activity is read from the application's shadow.
        val next = shadowOf(ApplicationProvider.getApplicationContext<SPApplication>()).nextStartedActivity
        assertEquals(ActiveDeviceActivity::class.java.name, next.component?.className)
    }
}
