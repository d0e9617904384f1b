/*
 * Shows the open shift's cash summary, opens its payment, debt, refund and order detail screens,
 * prints it and closes the shift. onCreate swaps in a fragment-scoped OpenShiftViewModel and
 * observes its close result, while onViewCreated binds that view model and the click listener,
 * loads the cash detail and applies the permission flags from SPCartManageViewModel. Detail
 * screens are opened by posting EventNextHome events, most carrying the shift as JSON under
 * "DETAIL_SHIFT". The fragment listens on EventBus only between onStart and onStop, and re-applies
 * money visibility when a sync message of type 40 arrives.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.shift

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.databinding.FragmentShiftBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.dialog.DialogCloseShiftListener
import com.norsano.fnb.staff.features.ui.dialog.DialogWarningShift
import com.norsano.fnb.staff.features.ui.shift_manage.DetailCashPaymentFragment
import com.norsano.fnb.staff.features.ui.shift_manage.DetailOrderWithoutCashFragment
import com.norsano.fnb.staff.features.ui.shift_manage.DetailOtherPaymentFragment
import com.norsano.fnb.staff.features.ui.shift_manage.debit_customer.DebitCustomerFragment
import com.norsano.fnb.staff.features.ui.shift_manage.history.ShiftHistoryFragment
import com.norsano.fnb.staff.features.ui.shift_manage.refund.RefundAndCancelFragment
import com.norsano.fnb.staff.features.utils.event.EventGoToScreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.postSticky
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_shift.*

class ShiftFragment : FnbBaseFragment<FragmentShiftBinding>() {

    override fun getLayoutId(): Int =
        R.layout.fragment_shift

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var viewModel: OpenShiftViewModel

    @Inject
    lateinit var spCartManageViewModel: SPCartManageViewModel

    // Dispatches on the clicked view id. Gating reads flags from spmCashLive, while the JSON
    // payloads are built from spmCashL.
    private val onViewClick = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.constaintOther -> {
                // The `!= false` test blocks only an explicit false: a null cash value (not loaded
                // yet) or a true flag both open the screen.
                if (viewModel.spmCashLive.value?.isHasOtherPayment != false)
                    this.postNormal(EventNextHome(DetailOtherPaymentFragment::class.java,
                            bundleOf(
                                "DETAIL_SHIFT" to gson.toJson(viewModel.spmCashL.value)
                            )
                        )
                    )
            }
            R.id.constraintCash -> {
                if (viewModel.spmCashLive.value?.isHasCashPayment != false)
                    this.postNormal(EventNextHome(DetailCashPaymentFragment::class.java,
                            bundleOf(
                                "DETAIL_SHIFT" to gson.toJson(viewModel.spmCashL.value)
                            )
                        )
                    )
            }
            R.id.constraintDebt -> {
                // Debt details open with no flag check, even before the cash value has loaded.
                this.postNormal(EventNextHome(DebitCustomerFragment::class.java,
                        bundleOf(
                            "DETAIL_SHIFT" to gson.toJson(viewModel.spmCashL.value)
                        )
                    )
                )
            }
            R.id.constraintRefund -> {
                if (viewModel.spmCashLive.value?.isHasRefund != false)
                    // Both refund rows open RefundAndCancelFragment and differ only in
                    // PAYMENT_NAME: ConstantUI.CAST here, an empty string for the other row.
                    this.postNormal(EventNextHome(RefundAndCancelFragment::class.java,
                            bundleOf(
                                "PAYMENT_NAME" to ConstantUI.CAST,
                                "DETAIL_SHIFT" to gson.toJson(viewModel.spmCashL.value)
                            )
                        )
                    )
            }
            R.id.constraintRefundOther -> {
                // Same rule as the `!= false` checks, written out: it returns only when the cash
                // value is loaded and isHasRefundOther is false.
                if (viewModel.spmCashLive.value != null && !viewModel.spmCashLive.value!!.isHasRefundOther) {
                    return@OnClickListener
                }
                this.postNormal(EventNextHome(RefundAndCancelFragment::class.java,
                        bundleOf(
                            "PAYMENT_NAME" to "",
                            "DETAIL_SHIFT" to gson.toJson(viewModel.spmCashL.value)
                        )
                    )
                )
            }
            R.id.tvPrintShift -> {
                try {
                    // The `!!` throws while the cash value is null. The catch below logs it, so a
                    // tap before loading only writes a debug log. The toast runs in printCash's
                    // callback.
                    printCash(viewModel.spmCashLive.value!!, hasSignal = false, isCheckPrinter = true) {
                        showToast(SPEventToastOrder(R.string.print_shift, false))
                    }
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }
            }
            R.id.rlViewOrder -> {
                this.postNormal(EventNextHome(DetailOrderWithoutCashFragment::class.java,
                        bundleOf(
                            "ORDERS" to gson.toJson(viewModel.orderWithoutCashes)
                        )
                    )
                )
            }
            R.id.tvShiftHistory -> {
                this.postNormal(EventNextHome(ShiftHistoryFragment::class.java))
            }
            R.id.tvCloseShift -> {
                // A true result means unpaid orders exist, so the warning comes first. False or
                // null goes straight to the close dialog.
                cartManage.checkOrderPaid { orderHasntPaid ->
                    if (orderHasntPaid == true)
                        showWarning()
                    else
                        showCloseShiftManage()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            viewModels = viewModel
            onClickListener = onViewClick
        }


        // The callback gets the orders without cash. The order row shows only for a non-empty
        // list, and the count text uses its size, e.g. 3 orders puts 3 into the string.
        viewModel.getDetailCash { orders ->
            binding?.let {
                lnViewOrder.isVisible = orders.isNotEmpty()
                tvCountOrder.text = context?.getString(R.string.title_order_in_cash_same_user, orders.size)
            }
        }
        // Both flags are applied once here. Later only the money flag is refreshed, by onBusEvent.
        permissionShift(spCartManageViewModel.isShowMoney)
        permissionShowDetailShift(spCartManageViewModel.isShowDetailCash)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory).get(OpenShiftViewModel::class.java)
        observeLoading(viewModel)
        // The observer is registered before the view exists, so it is in place before the close
        // dialog can trigger endSeason.
        observe(viewModel.spmCashClose) {
            // A result with no clientId counts as a failed close. The shift is still open, so its
            // stored cash id is kept.
            if (it?.clientId.isNullOrEmpty()) {
                showToast(SPEventToastOrder(R.string.close_shift_failed))
                return@observe
            }
            // A handed-over shift prints its close summary with hasSignal true. A plain close
            // prints nothing.
            if (it?.isHanded == true) {
                printCash(it, hasSignal = true)
            }
            // The stored cash id is cleared only on this success path, the counterpart of keeping
            // it on failure above.
            AppPrefs.set(viewModel.sharedPreferences, "pref_cash_id", "")
            showToast(SPEventToastOrder(R.string.close_shift_success, false))
            // Sync message 41 goes out only when isHasKeyEnableShift is false.
            if (!spCartManageViewModel.isHasKeyEnableShift) {
                EventBus.getDefault().send(SPEventSyncMessage(41))
            }
            // With cash-flow read permission the user lands on the shift history. IS_HANDED is
            // true only when status equals "handed". Without it, this screen is popped first and
            // then OpenShiftFragment is opened.
            if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_READ_CASH_FLOW)) {
                this.postNormal(EventNextHome(ShiftHistoryFragment::class.java,
                    bundleOf(
                        "FROM_CLOSE_SHIFT" to true,
                        "IS_HANDED" to (it?.status == "handed")
                    )
                ))
            } else {
                onBackPressed()
                this.postNormal(EventNextHome(OpenShiftFragment::class.java))
            }
        }
    }

    // The warning dialog has two exits: continue into the close dialog anyway, or leave this
    // screen and post a sticky EventGoToScreen for "WaitConfirmFragment".
    fun showWarning() {
        DialogWarningShift(requireContext()).apply {
            callBack = (object : DialogWarningShift.CallBack {
                override fun onCLickListener() {
                    showCloseShiftManage()
                }

                override fun onCLickNavigationListener() {
                    this@ShiftFragment.onBackPressed()
                    postSticky(EventGoToScreen("WaitConfirmFragment"))
                }
            })
            show()
        }
    }

    fun showCloseShiftManage() {
        showCloseShift(object : DialogCloseShiftListener {
            override fun onActualMoney() {
                // The amount typed on the keyboard is written back into the open close dialog as
                // its actual money.
                showMoneyKeyboard(onApplyClick = {
                    dialogCloseShift?.setActualMoney(it, true)
                }, title = getString(R.string.actual_amount))
            }

            override fun onCompleted(spmCash: SPMCash) {
                viewModel.endSeason(spmCash.collectedMoney?.toDouble(), "done") {
                }
            }

            override fun onCompleteAndPrint(spmCash: SPMCash) {
                viewModel.endSeason(spmCash.collectedMoney?.toDouble(), "handed") {
                }
            }

        })
        // Runs after showCloseShift and fills the dialog. It falls back to an empty SPMCash when
        // nothing is loaded. If dialogCloseShift is null, the ?. call does nothing.
        dialogCloseShift?.setSpmCash(viewModel.spmCashLive.value ?: SPMCash(), isShowMoney = spCartManageViewModel.isShowMoney)
    }

    // Shows or hides the expected-money title, amount and the divider viewOne together.
    private fun permissionShift(isVisible: Boolean) {
        binding?.let {
            it.layoutShiftManage.tvTitleExpectedMoney.isVisible = isVisible
            it.layoutShiftManage.tvExpectAmount.isVisible = isVisible
            it.layoutShiftManage.viewOne.isVisible = isVisible
        }
    }

    // Toolbar and print button follow the flag, while layoutHideShift takes the opposite, so
    // either the details or the hidden-state layout shows.
    private fun permissionShowDetailShift(isVisible: Boolean) {
        binding?.let {
            it.layoutShiftManage.toolbar.isVisible = isVisible
            it.layoutHideShift.rootView.isVisible = !isVisible
            it.tvPrintShift.isVisible = isVisible
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so bus events reach this fragment only while it is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        // Only type 40 is handled, and it refreshes just the money visibility, not the detail
        // visibility.
        if (event.type == 40) {
            permissionShift(spCartManageViewModel.isShowMoney)
        }
    }
}
