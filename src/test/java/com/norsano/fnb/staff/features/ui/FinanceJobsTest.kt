/*
 * Drives the finance screens of HomeActivity end to end under Robolectric, against the server that
 * StandInSession starts. Each test opens a screen through the home drawer or an EventNextHome
 * post, taps views, then asserts on view models, on the local cash-flow and sync stores, and on
 * the back office's admin JSON. Every UI step is followed by StandInSession.idle() or a waitFor
 * poll, so background work finishes before the next step reads state. The helpers build on each
 * other: openHome creates the activity, openFromDrawer and chooseCustomer navigate, takeAwayCart
 * with payLeavingDebt or issueNowOnTheSuccessScreen make paid orders, and debtors, collectAll and
 * completedWithItsInvoiceSentOnce read the results. start and stop bracket every test with a fresh
 * session signed in as the owner.
 */
package com.norsano.fnb.staff.features.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.domain.interactor.usecase.order.ConditionTime
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.ui.add_new_customer.AddNewCustomerFragment
import com.norsano.fnb.staff.features.ui.customer_debit.DetailCustomerDebitFragment
import com.norsano.fnb.staff.features.ui.customer_debit.DetailDemandDebtFragment
import com.norsano.fnb.staff.features.ui.customer_debit.ManagementCustomerDebitFragment
import com.norsano.fnb.staff.features.ui.customer_debit.SPDialogSelectPaymentMethod as DebitPaymentMethodDialog
import com.norsano.fnb.staff.features.ui.customer_debit.adapter.CustomerDebitViewHolder
import com.norsano.fnb.staff.features.ui.dialog.DialogDatePicker
import com.norsano.fnb.staff.features.ui.e_invoice.DetailEInvoiceFragment
import com.norsano.fnb.staff.features.ui.e_invoice.ListEInvoiceFragment
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.ui.e_invoice.ActionEInvoiceSeries
import com.norsano.fnb.staff.features.ui.e_invoice.EInvoiceFragment
import com.norsano.fnb.staff.features.ui.financial.TransferManagementFragment
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessFragment
import com.norsano.fnb.staff.features.ui.payment.PaymentInformation
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import java.math.BigDecimal
import androidx.core.os.bundleOf
import android.os.Bundle
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherFragment
import com.norsano.fnb.staff.features.ui.financial.create.CreateVoucherViewModel
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectCustomer
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectFinancialCategoryVoucher
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectPartner
import com.norsano.fnb.staff.features.ui.financial.dialog.SPDialogSelectPaymentMethod
import com.norsano.fnb.staff.features.ui.financial.detail.DetailFinancialFragment
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.adapter.LeftMenuAdapter
import com.norsano.fnb.staff.features.ui.list_customer.ListCustomerFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.UndoAndAddCustomer
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog.DialogTaxItemDetail
import com.norsano.fnb.staff.features.ui.payment.dialog.CountryDialog
import com.norsano.fnb.staff.features.ui.payment.dialog.DeviceMposDialog
import com.norsano.fnb.staff.features.ui.payment.dialog.DistrictDialog
import com.norsano.fnb.staff.features.ui.payment.dialog.GenderDialog
import com.norsano.fnb.staff.features.ui.payment.dialog.PaymentMethodDialog
import com.norsano.fnb.staff.features.ui.payment.dialog.PaymentMethodRefundDialog
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The finance jobs (e-invoices, customers and debt, receipt/payment vouchers) on HomeActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FinanceJobsTest {
    /**
     * Built only by openHome, directly or through openFromDrawer; a test that fails before opening
     * the screen leaves it unset, which stop checks with isInitialized.
     */
    private lateinit var screen: ActivityController<HomeActivity>
    /**
     * A getter, so each access reads the controller's current activity, including the rebuilt one
     * after screen.recreate().
     */
    private val home get() = screen.get()

    /**
     * The port StandInSession.start returns; every direct back-office request in these tests goes
     * to the local host on it.
     */
    private var port = 0

    @Before
    fun start() {
        port = StandInSession.start()
        // signed in as the store owner (by the owner's sign-in), who may use every finance screen
        SharedPreferencesHelper.put("pref_login_by_admin", true)
        SharedPreferencesHelper.put("pref_staff_info", SPMStaff(clientId = "user-owner", owner = true))
    }

    @After
    fun stop() {
        // The finally stops the session even if tearing down the activity throws, so the next test
        // starts with a fresh one.
        try {
            if (::screen.isInitialized) screen.pause().stop().destroy() // its bus subscriptions end with it
        } finally {
            StandInSession.stop()
        }
    }

    /**
     * Null when nothing is in the home container; callers cast the result to the screen they
     * expect, so a wrong screen fails with a ClassCastException.
     */
    private fun top(): Fragment? = home.supportFragmentManager.findFragmentById(R.id.container_home)

    /**
     * Rows exist only after layout. The list is measured and laid out on a 1080 by 1920 area so
     * findViewHolderForAdapterPosition finds the row. Then the whole row is clicked, or with [on]
     * its child view with that id, and the work the click starts is allowed to run.
     */
    private fun RecyclerView.clickRow(row: Int, on: Int = View.NO_ID) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        // Throws if [row] has no view holder, for example -1 from an indexOfFirst that found
        // nothing, or a row outside the laid-out area.
        findViewHolderForAdapterPosition(row)!!.itemView.let { if (on == View.NO_ID) it else it.findViewById(on) }.performClick()
        StandInSession.idle()
    }

    private fun openHome() {
        // setup() takes the activity to resumed; idle lets the first loads settle before any
        // helper reads the home container.
        screen = Robolectric.buildActivity(HomeActivity::class.java).setup().also { StandInSession.idle() }
    }

    /** Opens the drawer entry with this id, as a tap on the home menu does. */
    private fun openFromDrawer(id: String, open: Boolean = true): Fragment {
        // With open = false the activity already opened by the caller is reused, so the orders
        // made earlier in the test are still there.
        if (open) openHome()
        val menu = (top() as HomeFragment).requireView().findViewById<RecyclerView>(R.id.rcvMenu)
        // A lambda rather than a value, so each call reads the adapter's current model, which may
        // still be filling after the first draw.
        val entries = { (menu.adapter as LeftMenuAdapter).model }
        // Waiting first keeps indexOfFirst from returning -1 for an entry that has not loaded yet.
        StandInSession.waitFor("drawer entry $id") { entries().any { it.id == id } }
        menu.clickRow(entries().indexOfFirst { it.id == id })
        return top()!!
    }

    /** The store publishes e-invoices: the app pulls its settings as after a sign-in. */
    private fun eInvoicingOn() = StandInSession.app.checkVersion()

    /**
     * Idling after the click lets the screen change or load it starts finish before the caller
     * looks at top().
     */
    private fun Fragment.click(id: Int) { requireView().findViewById<View>(id).performClick(); StandInSession.idle() }

    /**
     * Only dialogs still showing count; the first one holding a btn_confirm view wins, and the
     * result is null when none does.
     */
    private fun confirmButton(): View? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { it.findViewById<View>(R.id.btn_confirm) }

    @Test
    fun aReceiptVoucherIsCreatedBookedInTheOpenShiftAndListed() {
        val list = openFromDrawer("10") as TransferManagementFragment
        // The list starts empty, so the single voucher asserted later can only be the one made
        // here.
        StandInSession.waitFor("the (empty) list of receipts") { list.viewModel.voucherResponse.value?.vouchers?.isEmpty() == true }
        list.viewModel.insertCash() // the open-shift dialog's action, which goes on to the new voucher
        StandInSession.waitFor("the new voucher screen") { top() is CreateVoucherFragment }
        val create = top() as CreateVoucherFragment

        create.click(R.id.edtDetailFinancialCategoryIn)
        // The category picker opens as a child dialog tagged "category"; its rows load in the
        // background, hence the wait before the first one is picked.
        val categories = create.childFragmentManager.findFragmentByTag("category") as DialogFragment
        val rows = categories.requireView().findViewById<RecyclerView>(R.id.rclv)
        StandInSession.waitFor("the categories") { rows.adapter!!.itemCount > 0 }
        rows.clickRow(0)
        create.requireView().findViewById<EditText>(R.id.edtDetailFinancialValueIn).setText("150000")
        // Saving with the first category and 150,000 returns to the list.
        create.click(R.id.btnCreate)

        StandInSession.waitFor("the list again") { top() is TransferManagementFragment }
        val rcv = list.requireView().findViewById<RecyclerView>(R.id.rcvFinancial)
        StandInSession.waitFor("the new voucher listed") { rcv.adapter!!.itemCount == 1 }
        // single() fails if the save listed more or fewer than one voucher.
        val voucher = list.viewModel.voucherResponse.value!!.vouchers.single()
        assertEquals(listOf("receipt", 150000.0), listOf(voucher.type, voucher.money?.toDouble()))
        val use = list.viewModel.createVoucherUseCase
        // pref_cash_id holds the shift opened by insertCash; that shift's cash flows are read
        // straight from the repository under the use case's own database name.
        val flows = runBlocking { use.flowRepository.getAllInCash(use.config.getDBName(), use.sharedPreferences.getString("pref_cash_id", null)!!) }
        // One receipt of 150,000 must give exactly one cash flow of the same amount, typed
        // receipt_voucher, while the voucher itself reads receipt.
        assertEquals(listOf("receipt_voucher" to 150000.0), flows.map { it.type to it.money.toDouble() })
    }

    @Test
    fun aListedPaymentVoucherIsCancelledFromItsDetailWithAReversingCashFlow() {
        val list = openFromDrawer("11") as TransferManagementFragment
        val rcv = list.requireView().findViewById<RecyclerView>(R.id.rcvFinancial)
        // The session seeds one voucher on this list, and it is the one cancelled here.
        StandInSession.waitFor("the seeded voucher") { rcv.adapter!!.itemCount == 1 }
        rcv.clickRow(0)
        val detail = top() as DetailFinancialFragment
        detail.viewModel.insertCash() // the open-shift dialog's action, which goes on to the cancel question
        // The question appears as a dialog, so waitFor polls confirmButton until it shows.
        StandInSession.waitFor("the cancel question") { confirmButton() != null }
        confirmButton()!!.performClick()

        StandInSession.waitFor("the list again") { top() is TransferManagementFragment }
        // The list reloads after cancelling, and its single voucher must now have status
        // cancelled.
        StandInSession.waitFor("the voucher listed as cancelled") { list.viewModel.voucherResponse.value?.vouchers?.singleOrNull()?.status == "cancelled" }
        val use = detail.viewModel.cancelVoucherUseCase
        val flows = runBlocking { use.flowRepository.getAllInCash(use.config.getDBName(), use.sharedPreferences.getString("pref_cash_id", null)!!) }
        // The shift's only flow is the reversal: type cancel_payment, 80,000, pointing back to
        // voucher-1 through objectId.
        assertEquals(listOf(Triple("cancel_payment", 80000.0, "voucher-1")), flows.map { Triple(it.type, it.money.toDouble(), it.objectId) })
    }

    /** Opens the customer list as CustomerFragment does; with [add], Pham Thu Ha is added from its "add new", which chooses her for the order, else its first row (Le Binh) is chosen. */
    private fun chooseCustomer(add: Boolean) {
        EventBus.getDefault().post(EventNextHome(ListCustomerFragment::class.java)) // as CustomerFragment opens it
        StandInSession.idle()
        val list = top() as ListCustomerFragment
        // Without [add], the first listed row is tapped and the helper ends once that click has
        // idled; with it, the add form is filled in and saved.
        if (!add) {
            val rows = list.requireView().findViewById<RecyclerView>(R.id.rvCustomerCustomer)
            StandInSession.waitFor("the customers listed") { rows.adapter!!.itemCount > 0 }
            return rows.clickRow(0)
        }
        list.click(R.id.tvCustomerAddNew)
        val add = top() as AddNewCustomerFragment
        add.requireView().findViewById<EditText>(R.id.edtFullName).setText("Pham Thu Ha")
        add.requireView().findViewById<EditText>(R.id.edtAddNewCustomerPhone).setText("0912345678")
        // Saving leaves the add screen; the new customer is then the one chosen for the order,
        // which the calling test checks on the home view model.
        add.click(R.id.tvAddNewCustomerSave)
        StandInSession.waitFor("the customer list again") { top() !is AddNewCustomerFragment }
    }

    @Test
    fun aCustomerAddedFromTheCustomerListIsSavedChosenForTheOrderAndFoundBySearch() {
        openHome()
        chooseCustomer(add = true)
        // customerPaymentSelected holds the home view model's chosen customer; the !! fails if
        // saving chose nobody.
        val chosen = home.viewModel.customerPaymentSelected.value!!.customer
        assertEquals(listOf("Pham Thu Ha", "0912345678"), listOf(chosen.displayName, chosen.phone))
        // Reopening the list shows the seeded customer plus the new one, so the count waited for
        // is 2.
        EventBus.getDefault().post(EventNextHome(ListCustomerFragment::class.java))
        StandInSession.idle()
        val again = top() as ListCustomerFragment
        val found = again.requireView().findViewById<RecyclerView>(R.id.rvCustomerCustomer)
        StandInSession.waitFor("the customers listed") { found.adapter!!.itemCount == 2 }
        val search = again.requireView().findViewById<EditText>(R.id.edtCustomerSearch)
        // 0999 is in neither phone number, so the list empties.
        search.setText("0999")
        StandInSession.waitFor("no match") { found.adapter!!.itemCount == 0 }
        // 2345 appears only in the new number 0912345678, which leaves one row.
        search.setText("2345")
        StandInSession.waitFor("the match") { found.adapter!!.itemCount == 1 }
    }

    @Test
    fun publishedEInvoicesAreListedAndOneOpensInDetail() {
        // Asked for before the home screen opens; openFromDrawer then waits until the drawer lists
        // entry 7.
        eInvoicingOn()
        val list = openFromDrawer("7") as ListEInvoiceFragment
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rcvOrder)
        StandInSession.waitFor("the signed invoice") { rows.adapter!!.itemCount > 0 }
        // The list holds only the seeded signed invoice, numbered 0000001.
        assertEquals(listOf("0000001"), list.viewModel.mListInvoicePublished.value!!.map { it.invoiceNumber })
        // Tapping the row's viewRoot child opens the detail, which receives the invoice as a
        // serializable argument under DETAIL_EINVOICE.
        rows.clickRow(0, R.id.viewRoot)
        val detail = top() as DetailEInvoiceFragment
        assertEquals("einv-1", (detail.requireArguments().getSerializable("DETAIL_EINVOICE") as SPMInvoicePublished).clientId)
    }

    /** The store's payment methods (the collect screen reads them when it opens) and what [also] waits for, pulled by version checks as after a sign-in. */
    private fun pullStore(also: () -> Boolean = { true }) {
        // The repository the version worker fills; finding entries in it for the current database
        // shows the pull has happened.
        val methods = StandInSession.app.workerManage.versionWorker.paymentMethodRepository
        var tries = 0 // (a check asked for while another sync pass runs is skipped: asked again until one has pulled them)
        // Polls 0, 20, 40 and so on ask for a check, so a skipped check is retried on about every
        // twentieth poll rather than on every one.
        StandInSession.waitFor("the store pulled") { if (tries++ % 20 == 0) StandInSession.app.checkVersion()
            // [also] lets a caller wait for more of the store's data in the same loop, such as
            // print settings and tax fees.
            methods.findAll(StandInSession.app.configuration.getDBName()).isNotEmpty() && also() }
    }

    /** The open "Thu nợ" once it lists [count] customers: per row, who owes and how much, as the next frame draws it. */
    private fun debtors(count: Int): List<List<String>> {
        val rows = (top() as ManagementCustomerDebitFragment).requireView().findViewById<RecyclerView>(R.id.rcvCustomerDebit)
        // Waits until the list holds exactly [count] rows before layout; with a count of 0 no row
        // is read and an empty list is returned.
        StandInSession.waitFor("$count customers in debt") { rows.adapter!!.itemCount == count }
        // Laid out as in clickRow, so every row has a view holder.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // executePendingBindings pushes bound data into the views now, so the texts read are the
        // current ones rather than those of the next frame.
        return (0 until count).map { (rows.findViewHolderForAdapterPosition(it) as CustomerDebitViewHolder).apply { binding.executePendingBindings() }
            .let { row -> listOf(R.id.tvReference, R.id.tvName, R.id.tvTotalPrice).map { row.itemView.findViewById<TextView>(it).text.toString() } } }
    }

    /** Collects all the [orders] owed by the customer on the open "Thu nợ"'s row [row], the shift opened by its dialog's action; returns the collect screen once none is left. */
    private fun collectAll(row: Int, orders: Int): DetailDemandDebtFragment {
        (top() as ManagementCustomerDebitFragment).requireView().findViewById<RecyclerView>(R.id.rcvCustomerDebit).clickRow(row, R.id.rootView)
        val owed = top() as DetailCustomerDebitFragment
        // [orders] is the number of the customer's orders in debt; collecting starts only once all
        // of them have loaded.
        StandInSession.waitFor("the orders in debt") { owed.viewModel.ordersDebit.value?.ordersDebt?.size == orders }
        // The shift use case is captured before insertCash, so its preferences and sync store can
        // still be read after the screen changes.
        val shift = owed.viewModel.spCashInsertUseCase
        owed.viewModel.insertCash() // the open-shift dialog's action, which goes on to collecting
        StandInSession.waitFor("the collect screen") { top() is DetailDemandDebtFragment }
        // The shift id is set only once insertCash has run, so it is read after the collect screen
        // appears.
        val cashId = shift.sharedPreferences.getString("pref_cash_id", null)!!
        // Status 1 is what every wait in this file treats as sent; collecting goes on only after
        // the shift has been sent.
        StandInSession.waitFor("the shift sent") { shift.syncRepository.findById(shift.config.getDBName(), cashId).singleOrNull()?.status == 1 }
        val collect = top() as DetailDemandDebtFragment
        // Saving needs the payment methods loaded; calling pullStore beforehand is what puts them
        // in the store.
        StandInSession.waitFor("a payment method") { collect.viewModel.listPaymentMethods.value.orEmpty().isNotEmpty() }
        // Saving collects everything owed and returns to the orders, which then reload empty.
        collect.click(R.id.btnSave)
        StandInSession.waitFor("the orders again") { top() is DetailCustomerDebitFragment }
        StandInSession.waitFor("no order left in debt") { owed.viewModel.ordersDebit.value?.ordersDebt?.isEmpty() == true }
        // The collect screen is returned so callers can read its view model after it has closed.
        return collect
    }

    @Test
    fun aCustomersDebtIsCollectedForAllItsOrdersAndBookedInTheShift() {
        // No extra condition is given, since the collect screen needs only the payment methods.
        pullStore()
        openFromDrawer("14")
        // The seeded debtor owes 70,000 on a single row.
        assertEquals(listOf(listOf("Le Binh", "0987000111", FormatUtil.formatMoney(70000))), debtors(1))
        // Row 0 has two orders in debt.
        val collect = collectAll(0, 2)
        // 45,000 + 25,000 = 70,000 collected, the amount the row showed.
        assertEquals(70000.0, collect.viewModel.moneyCollected.value!!.toDouble(), 0.0)
        val use = collect.viewModel.updateCustonmerOrderDebtUseCase
        val flows = runBlocking { use.cashFlowRepository.getAllInCash(StandInSession.app.configuration.getDBName(), use.sharedPreferences.getString("pref_cash_id", null)!!) }
        // One dcr_debt flow per order; compared as a set because the order in which the flows come
        // back is not fixed.
        assertEquals(setOf("dcr_debt" to 45000.0, "dcr_debt" to 25000.0), flows.map { it.type to it.money.toDouble() }.toSet())
    }

    /** Two iced coffees to take away (54,000) for Le Binh, or for Pham Thu Ha added then ([newCustomer]), paid in cash but [debt], left as the customer's debt, as PaymentFragment hands it to the success screen; then "complete". */
    private fun payLeavingDebt(newCustomer: Boolean, debt: Double) {
        takeAwayCart()
        chooseCustomer(add = newCustomer)
        // Received is 54,000 minus [debt]; for a debt of 31,000 that is 23,000 paid in cash, with
        // 31,000 left owed.
        val info = PaymentInformation(54000.0 - debt, "pm-cash", "", 0.0, false, 0, "", "", "cast", debt, 0.0)
            .apply { paymentMethods = listOf(SPMOrderPaymentMethod(clientId = "pm-cash", name = "Cash", type = "cast")) }
        // Posting the event opens the success screen as the payment screen would, with
        // PAYMENT_INFO as its argument.
        EventBus.getDefault().post(EventNextHome(PaymentSuccessFragment::class.java, bundleOf("PAYMENT_INFO" to info)))
        StandInSession.idle()
        (top() as PaymentSuccessFragment).click(R.id.tvPaymentSuccessComplete)
        // A completed order returns to home, ready for the next cart.
        StandInSession.waitFor("home again") { top() is HomeFragment }
    }

    @Test
    fun debtsLeftOnTwoCustomersPaymentsAreListedToCollectAndTheCollectedOneLeavesTheList() {
        openHome()
        val provider = StandInSession.app.mSPPrintProvider
        // Besides the payment methods, this waits for the store and kitchen print settings and the
        // tax fees; mPrintKitchenSetting is read inside runCatching, so a read that throws counts
        // as not ready yet.
        pullStore { provider.mStoreSetting != null && runCatching { provider.mPrintKitchenSetting }.isSuccess && home.viewModel.cartManageViewModel.mTaxFee.isNotEmpty() }
        payLeavingDebt(false, 31000.0) // Le Binh, who owed 70,000
        // The new customer owes 44,000 of the 54,000, having paid 10,000.
        payLeavingDebt(true, 44000.0)
        val sync = StandInSession.app.workerManage.syncRepository
        // Both orders must be on the server, as create_order rows with status 1, before the debt
        // list is opened.
        StandInSession.waitFor("both orders pushed") { sync.getAllAync(StandInSession.app.configuration.getDBName()).count { it.action == "create_order" && it.status == 1 } == 2 }

        // Reuses the open activity so the orders just made are still there.
        openFromDrawer("14", open = false)
        // 70,000 already owed plus the 31,000 left now gives 101,000.
        val leBinh = listOf("Le Binh", "0987000111", FormatUtil.formatMoney(101000))
        assertEquals(listOf(leBinh, listOf("Pham Thu Ha", "0912345678", FormatUtil.formatMoney(44000))), debtors(2))
        // Collects the second row's single order, the new customer's 44,000.
        collectAll(1, 1)
        (top() as DetailCustomerDebitFragment).click(R.id.ivBack)
        // Back on the list, only the first debtor is left.
        assertEquals(listOf(leBinh), debtors(1))
    }

    @Test
    fun anEInvoiceFilledInAfterPaymentReachesThePaymentScreen() {
        eInvoicingOn()
        openHome()
        // The wait holds until the e-invoice setting has arrived and is active, before the success
        // screen is opened.
        StandInSession.waitFor("e-invoicing on") { home.viewModel.cartManageViewModel.mEInvoiceSetting?.active == true }
        val order = SPMOrder(clientId = "order-1")
        // Only the order's id is set; the screen receives it both as ORDER and as ORDER_ID.
        EventBus.getDefault().post(EventNextHome(PaymentSuccessFragment::class.java, bundleOf("ORDER" to order, "ORDER_ID" to "order-1")))
        StandInSession.idle()
        val paid = top() as PaymentSuccessFragment
        // The checkbox is ticked before its view is tapped to open the form.
        paid.click(R.id.sp_cb_hddt)
        paid.click(R.id.sp_view_e_invoice)
        val form = top() as EInvoiceFragment
        val input = { id: Int -> form.requireView().findViewById<EditText>(id) }
        mapOf(R.id.sp_input_name to "Pham Thu Ha", R.id.sp_input_phone to "0912345678", R.id.sp_input_email to "ha@example.test",
            R.id.sp_input_tax to "0101234567").forEach { (id, text) -> input(id).setText(text) }
        // the tax code looked up: the company's name and address from the tax register
        form.click(R.id.sp_search_tax)
        // The lookup runs in the background; the unit field filling in marks its end, and the
        // address is checked after that.
        StandInSession.waitFor("the company found") { input(R.id.sp_input_unit).text.toString() == "Norsano Trading Company Limited" }
        assertEquals("2 Demo Street, Ha Noi", input(R.id.sp_input_address).text.toString())
        // the series of the store's e-invoice partner, one chosen
        StandInSession.waitFor("the partner's series") { form.seriesMInvoice.isNotEmpty() }
        form.click(R.id.view_input_series)
        // The series picker is a child dialog tagged SERIES_DIALOG, listing the partner's two
        // series.
        val series = form.childFragmentManager.findFragmentByTag("SERIES_DIALOG") as ActionEInvoiceSeries
        assertEquals(listOf("1C24TAA", "2C24TBB"), series.adapter.items)
        // The adapter's click listener is called directly with the first series instead of tapping
        // a row.
        series.adapter.onItemClick!!.onItemClickListener(series.requireView(), "1C24TAA")
        StandInSession.idle()
        assertEquals("1C24TAA", form.requireView().findViewById<TextView>(R.id.sp_input_symbol).text.toString())
        form.click(R.id.sp_action_confirm_send)

        StandInSession.waitFor("the payment screen again") { top() is PaymentSuccessFragment }
        val invoice = paid.eInvoice // what the order is completed with
        // The invoice is kept as a draft for an organization, not yet printed, holding the typed
        // tax code and the unit name the lookup found.
        assertEquals(listOf("0101234567", "Norsano Trading Company Limited", "organization", "draft", "0"),
            listOf(invoice.tax, invoice.taxRec, invoice.exportFor, invoice.status, invoice.print))
    }

    /** A new take-away cart with two iced coffees, as HomeActivity builds it. */
    private fun takeAwayCart() {
        // Both fields are set before newCart, so the cart is created as a take-away order.
        home.viewModel.cartManageViewModel.run { keyIntent = "TYPE_CREATE_ORDER"; typeBill = "take_away" }
        home.viewModel.newCart(null, "take_away") {}
        // Two of one variant at a fixed 25,000 each, so 50,000 for the items.
        home.addProduct(SPItemModelView(SPMItem(clientId = "item-1", name = "Iced coffee", itemType = "normal", variants = listOf(
            SPMVariant(clientId = "var-1", name = "Regular", price = BigDecimal(25000), priceType = "fixed"))), mCount = BigDecimal(2)), emptyList(), false)
    }

    /**
     * Two iced coffees to take away, paid 60,000 by [method] on the success screen, with an e-invoice issued now there; "complete" not yet tapped.
     * [paidBefore] makes the order first and gives what the screen that paid it hands over with it (its order id, ...).
     */
    private fun issueNowOnTheSuccessScreen(method: SPMOrderPaymentMethod = SPMOrderPaymentMethod(clientId = "pm-cash", name = "Cash", type = "cast"),
            paidBefore: ((SPMOrderPaymentMethod) -> Bundle)? = null): PaymentSuccessFragment {
        // Settings are asked for before the activity opens; the wait below holds until they have
        // arrived together with the print settings.
        eInvoicingOn()
        openHome()
        val provider = StandInSession.app.mSPPrintProvider
        StandInSession.waitFor("e-invoicing on") { home.viewModel.cartManageViewModel.mEInvoiceSetting?.active == true &&
            provider.mStoreSetting != null && runCatching { provider.mPrintKitchenSetting }.isSuccess }
        // two iced coffees to take away, paid 60,000 in cash, as PaymentFragment hands them over
        takeAwayCart()
        // The payment information lists [method] as the order's only payment method.
        val info = PaymentInformation(60000.0, method.clientId, "", 6000.0, false, 0, "", "", method.type, 0.0, 0.0).apply { paymentMethods = listOf(method) }
        // Without [paidBefore] nothing more is handed over; with it, the lambda may create and
        // push the order first and returns the extra arguments.
        val handedOver = paidBefore?.invoke(method) ?: bundleOf()
        // putAll merges those extra arguments into the bundle that holds PAYMENT_INFO.
        EventBus.getDefault().post(EventNextHome(PaymentSuccessFragment::class.java, bundleOf("PAYMENT_INFO" to info).apply { putAll(handedOver) }))
        StandInSession.idle()
        val paid = top() as PaymentSuccessFragment
        paid.click(R.id.sp_cb_hddt)
        paid.click(R.id.sp_view_e_invoice)
        // "issue now" with the store's partner and its first series
        val form = top() as EInvoiceFragment
        form.click(R.id.sp_view_root_type_now)
        mapOf(R.id.sp_input_name to "Pham Thu Ha", R.id.sp_input_tax to "0101234567", R.id.sp_input_unit to "Norsano Trading Company Limited",
            R.id.sp_input_address to "2 Demo Street, Ha Noi").forEach { (id, text) -> form.requireView().findViewById<EditText>(id).setText(text) }
        // The series come from the partner in the background, so the picker is opened only once
        // they are in.
        StandInSession.waitFor("the partner's series") { form.seriesMInvoice.isNotEmpty() }
        form.click(R.id.view_input_series)
        (form.childFragmentManager.findFragmentByTag("SERIES_DIALOG") as ActionEInvoiceSeries).run { adapter.onItemClick!!.onItemClickListener(requireView(), "1C24TAA") }
        StandInSession.idle()
        // Confirming returns to the success screen, which keeps the invoice; tapping complete is
        // left to the caller.
        form.click(R.id.sp_action_confirm_send)
        StandInSession.waitFor("the payment screen again") { top() is PaymentSuccessFragment }
        return paid
    }

    @Test
    fun anEInvoiceIssuedNowWithAPaidOrderIsSignedAndListedWithItsTimeAndNumber() {
        // Tapping complete sends the order with its invoice.
        issueNowOnTheSuccessScreen().click(R.id.tvPaymentSuccessComplete)

        // the invoice goes with the order to the back office, whose partner signs it; the list shows it with the signed ones
        val issued = { OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/e_invoices.json?invoice_series=1C24TAA").build())
            .execute().body!!.string().contains("1C24TAA") }
        StandInSession.waitFor("the invoice issued") { issued() }
        // Reuses the activity so the state of the issued invoice is still there.
        val list = openFromDrawer("7", open = false) as ListEInvoiceFragment
        // Two invoices: the seeded one and the one just issued.
        StandInSession.waitFor("the invoices listed") { list.viewModel.mListInvoicePublished.value?.size == 2 }
        // Sorted by series so the assertion does not depend on the order of the list.
        val listed = list.viewModel.mListInvoicePublished.value!!.sortedBy { it.invoiceSeries }
        // Each series numbers from 0000001, so both invoices show the same number.
        assertEquals(listOf("1C23TAA" to "0000001", "1C24TAA" to "0000001"), listed.map { it.invoiceSeries to it.taxPartnerNumber })
        // signTime must exceed a fixed lower bound, and the partner status text must equal the
        // app's first status label.
        assertTrue(listed.all { it.signTime > 1672531200 && it.getPartnerStatus(home) == home.getString(R.string.sp_label_tax_partner_status1) })
    }

    /** The store prints no e-invoice on its bills: the success screen keeps the invoice for the order's push. */
    private fun noInvoiceOnBills() = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/store_settings.json").post(
        """{"store_setting":{"client_id":"setting-display","setting_key":"printer_display","setting_value":"[{\"id\":25,\"name\":\"show_einvoice\",\"bill_pro\":false,\"bill_payment\":false}]"}}"""
            .toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun anEInvoiceIssuedNowReachesTheBackOfficeOnceAlsoWhenTheOrdersPushCameFirst() {
        // Runs before the activity opens, so the setting is already in place when the store is
        // pulled.
        noInvoiceOnBills()
        issueNowOnTheSuccessScreen().click(R.id.tvPaymentSuccessComplete)
        // the order is saved and pushed while the main thread is busy, so the invoice is kept for it only after the push
        val sync = StandInSession.app.workerManage.syncRepository
        val db = StandInSession.app.workerManage.configRepository.getDBName()
        // The client id of the first create_order row that has been sent, or null while none has.
        val pushed = suspend { sync.getAllAync(db).firstOrNull { it.action == "create_order" && it.status == 1 }?.clientId }
        // Polls every 100 ms and gives up with a timeout exception after 30 seconds.
        val orderId = runBlocking { withTimeout(30000) { var id = pushed(); while (id == null) { delay(100); id = pushed() }; id } }
        // Counts the order's id in the response: splitting on the quoted pair gives one more part
        // than there are matches, so two matches give three parts and a count of 2.
        val sent = { OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/e_invoices.json").build())
            .execute().body!!.string().split("\"order_id\":\"$orderId\"").size - 1 }
        // Waits until the invoice is in and every queued sync row has status 1, so no later push
        // can add a second copy before the count is taken.
        StandInSession.waitFor("the invoice sent and no push left") { sent() > 0 && sync.getAllAync(db).all { it.status == 1 } }
        // Exactly one invoice for the order, even though the push came before the invoice was
        // kept.
        assertEquals(1, sent())
    }

    @Test
    fun anEInvoiceIssuedNowAfterAQrPaymentReachesTheBackOfficeOnceWithItsOrder() {
        // Set by the success callback of createOrderWithClientId inside [paidBefore].
        var orderId: String? = null
        noInvoiceOnBills()
        // the QR's order, created and pushed before its QR was shown
        val paid = issueNowOnTheSuccessScreen(SPMOrderPaymentMethod(clientId = "pm-vnpay", name = "VNPay", type = ConstantUI.VN_PAY)) { method ->
            home.viewModel.createOrderWithClientId(priceReceive = 54000.0, paymentMethods = listOf(method), moneyTip = 0.0, actContext = home,
                handleSuccess = { id, _ -> orderId = id }, isUseLoyalty = false, pointLoyalty = 0, nameCardLoyalty = "", clientId = "")
            pushed { orderId }
            // The QR flow's arguments: the pushed order's id and the FROM_VN_PAY flag.
            bundleOf("ORDER_ID" to orderId, "FROM_VN_PAY" to true)
        }
        // The !! fails if the callback never supplied an id.
        completedWithItsInvoiceSentOnce(paid, orderId!!)
    }

    /**
     * Getters, so each access reads the current session's app.
     */
    private val sync get() = StandInSession.app.workerManage.syncRepository
    private val db get() = StandInSession.app.workerManage.configRepository.getDBName()

    /** Once [orderId] is on the server (pushed by its worker). */
    private fun pushed(orderId: () -> String?) = StandInSession.waitFor("the order on the server") { orderId()?.let { sync.findById(db, it).singleOrNull()?.status == 1 } == true }

    /** "Complete" tapped on [paid]: it takes [orderId] off the server's print list and sends the invoice kept for it, which reaches the server once, the one issued. */
    private fun completedWithItsInvoiceSentOnce(paid: PaymentSuccessFragment, orderId: String) {
        // Tapping complete starts both the removal from the print list and the sending of the
        // invoice.
        paid.click(R.id.tvPaymentSuccessComplete)
        // Counts matches of the order id in the invoice list for [query], the same way as the
        // counter in the test above.
        val sent = { query: String -> OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/e_invoices.json$query").build())
            .execute().body!!.string().split("\"order_id\":\"$orderId\"").size - 1 }
        // counted once "complete" and every push are done
        val worker = StandInSession.app.workerManage
        // The count is final only once the series has arrived, deletePrint has a value, every sync
        // row has status 1 and the worker is neither preparing nor running a sync pass.
        StandInSession.waitFor("the issued invoice sent and the pushes settled") { sent("?invoice_series=1C24TAA") > 0 && paid.paymentSuccessViewModel.deletePrint.value != null &&
            sync.getAllAync(db).all { it.status == 1 } && worker.mWorkState.name.let { it != "PREPARE_SYNC" && it != "WORKING_SYNC" } }
        // With no filter, the order must own exactly one invoice across all series.
        assertEquals(1, sent(""))
    }

    @Test
    fun anEInvoiceIssuedNowAfterAPaymentWithLoyaltyPointsReachesTheBackOfficeOnceWithItsOrder() {
        // Filled in by callbacks inside [paidBefore].
        var orderId: String? = null
        var order: SPMOrder? = null
        noInvoiceOnBills()
        // 40 points of 1,000 and 14,000 in cash: the payment screen pushes the order with its points, and once the back office
        // has taken them it hands the order over as it fetched it
        val paid = issueNowOnTheSuccessScreen { method ->
            home.viewModel.createOrder(priceReceive = 14000.0, paymentMethods = listOf(method), moneyTip = 0.0, actContext = home, handleSuccess = { _, id -> orderId = id },
                isUseLoyalty = true, pointLoyalty = 40, nameCardLoyalty = "Gold", clientId = "card-gold", fromPayment = true, exessMoney = 0.0, debitMoney = 0.0)
            pushed { orderId }
            // The fetched order arrives through a callback; the wait below holds until it has
            // come.
            home.viewModel.getOrderByIdByLoyalty(orderId!!) { _, _, fetched -> order = fetched }
            StandInSession.waitFor("the order fetched") { order != null }
            // Hands over the loyalty payment: 40 points with 14,000 received, and 40 × 1,000 +
            // 14,000 = 54,000.
            bundleOf("PAYMENT_INFO" to PaymentInformation(14000.0, method.clientId, "", 0.0, true, 40, "Gold", "card-gold", method.type, 0.0, 0.0)
                .apply { paymentMethods = listOf(method) }, "ORDER_ID" to orderId, "ORDER" to order)
        }
        completedWithItsInvoiceSentOnce(paid, orderId!!)
    }

    @Test
    fun anEvidenceFilePickedOnAVoucherIsAttachedAndSavedWithIt() {
        val list = openFromDrawer("11") as TransferManagementFragment
        val rcv = list.requireView().findViewById<RecyclerView>(R.id.rcvFinancial)
        // The list holds the one seeded voucher.
        StandInSession.waitFor("the seeded voucher") { rcv.adapter!!.itemCount == 1 }
        rcv.clickRow(0)
        val detail = top() as DetailFinancialFragment
        // The file button asks for the media permissions first; Android grants only those the app declares
        detail.click(R.id.ivDetailFinancialFile)
        // requestedPermissions may be null, hence orEmpty.
        val declared = StandInSession.app.packageManager.getPackageInfo(StandInSession.app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        // Grants only the declared permissions from the last request, so the next tap on the file
        // button opens the picker.
        shadowOf(StandInSession.app).grantPermissions(*shadowOf(home).lastRequestedPermission.requestedPermissions.filter { it in declared }.toTypedArray())
        val evidence = detail.requireView().findViewById<EditText>(R.id.edtDetailFinancialFile)
        // Each pick taps the file button, checks that a GET_CONTENT picker was started, writes a
        // small file under filesDir and returns its file Uri as an OK result.
        val pick = { name: String ->
            detail.click(R.id.ivDetailFinancialFile)
            val picker = shadowOf(home).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker?.intent?.action)
            val file = File(StandInSession.app.filesDir, name).apply { writeText("Market, 80,000") }
            shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            StandInSession.idle()
        }
        pick("market.exe") // not a document: refused
        // A refused file leaves the field empty.
        assertEquals("", evidence.text.toString())
        pick("market.pdf")
        StandInSession.waitFor("the file attached") { evidence.text.toString() == "market.pdf" }
        // Saving sends the voucher with its file; the copy stored by the back office is then read.
        detail.click(R.id.btnSave)
        StandInSession.waitFor("the list again") { top() is TransferManagementFragment }
        val saved = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/vouchers/voucher-1.json").build()).execute().body!!.string()
        // The body is the assertion message, so a failure shows what was saved.
        assertTrue(saved, saved.contains("\"source_file_name\":\"market.pdf\""))
    }

    @Test
    fun aSearchTypedAsTheDebtAndCustomerListsOpenFiltersThem() {
        openHome()
        EventBus.getDefault().post(EventNextHome(ManagementCustomerDebitFragment::class.java)) // as the drawer's "Thu nợ" opens it
        StandInSession.idle()
        (top() as ManagementCustomerDebitFragment).requireView().findViewById<EditText>(R.id.edtCustomerSearch).setText("0999") // typed within the list's first half second
        // The unfiltered single debtor shows first, and then the search typed early still filters
        // it out.
        debtors(1)
        debtors(0)
        EventBus.getDefault().post(EventNextHome(ListCustomerFragment::class.java))
        StandInSession.idle()
        val customers = top() as ListCustomerFragment
        customers.requireView().findViewById<EditText>(R.id.edtCustomerSearch).setText("0999")
        val rows = customers.requireView().findViewById<RecyclerView>(R.id.rvCustomerCustomer)
        // As with the debts, the one customer shows first and then disappears once the search
        // applies.
        StandInSession.waitFor("the customer listed") { rows.adapter!!.itemCount == 1 }
        StandInSession.waitFor("no customer matching the search") { rows.adapter!!.itemCount == 0 }
    }

    @Test
    fun sheetsOpenWhileTheScreenIsRecreatedCloseInsteadOfCrashingOrComingBackEmpty() {
        openHome()
        val fm = home.supportFragmentManager
        val cash = listOf(SPMOrderPaymentMethod(clientId = "pm-cash", name = "Cash", type = "cast"))
        // Each sheet below is shown on the activity's manager under its own tag; showInstance
        // picks its own tag, which the check below expects to be date_picker.
        DialogDatePicker.showInstance(fm, ConditionTime()) { _, _ -> }
        // The voucher dialogs share one CreateVoucherViewModel obtained from the activity's
        // factory.
        val vm = ViewModelProvider(home, home.viewModelFactory)[CreateVoucherViewModel::class.java]
        SPDialogSelectCustomer(vm).show(fm, "customer")
        UndoAndAddCustomer(time = 1L, hasItem = true, cartName = "Cart 1").show(fm, "undo")
        DialogTaxItemDetail(listOf(SPTaxItemModelView("VAT 10%", "", BigDecimal(11000), true))).show(fm, "tax")
        PaymentMethodDialog(listOf("pm-cash"), cash) { _, _ -> }.show(fm, "method")
        PaymentMethodRefundDialog(true, "pm-cash", cash) {}.show(fm, "refund")
        SPDialogSelectPartner(vm).show(fm, "partner")
        SPDialogSelectPaymentMethod(vm).show(fm, "voucher_method")
        SPDialogSelectFinancialCategoryVoucher(vm, home.viewModelFactory).show(fm, "category")
        DebitPaymentMethodDialog(cash.toMutableList()).show(fm, "debit_method")
        CountryDialog(listOf(SPMProvince(name = "Ha Noi"))) {}.show(fm, "country")
        GenderDialog(true) {}.show(fm, "gender")
        DistrictDialog(listOf(SPMDistrict(name = "Ba Dinh"))) {}.show(fm, "district")
        DeviceMposDialog(SPMPaymentMethodSetting(), listOf(SPMPaymentMethodSetting(clientId = "mpos-1"))) {}.show(fm, "mpos")
        ActionEInvoiceSeries(listOf("C24TAA"), "C24TAA").show(fm, "series")
        // Idling commits every show before the activity is recreated.
        StandInSession.idle()
        // the device rotated: the activity is rebuilt with its fragments
        screen.recreate()
        // Idling lets the rebuilt activity restore or drop its fragments.
        StandInSession.idle()
        val tags = listOf("date_picker", "customer", "undo", "tax", "method", "refund", "partner", "voucher_method",
            "category", "debit_method", "country", "gender", "district", "mpos", "series")
        // No tag may remain: each sheet must be gone after recreation rather than coming back.
        assertEquals(emptyList<String>(), tags.filter { home.supportFragmentManager.findFragmentByTag(it) != null })
    }
}
