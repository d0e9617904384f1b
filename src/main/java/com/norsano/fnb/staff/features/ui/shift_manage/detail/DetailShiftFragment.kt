/*
 * Shows the details of one cash shift and lets the user open payment breakdowns, print the shift,
 * or hand it over. onCreate parses the SPMCash passed as JSON under "DETAIL_SHIFT", then asks
 * OpenShiftViewModel for a fresh copy by clientId, which replaces spmCash and viewModel.spmCashL
 * when it arrives. Clicks go through one listener bound into the layout, and navigation is posted
 * as EventNextHome events that carry the shift re-serialised to JSON. A handover runs through the
 * close-shift dialog and viewModel.endSeason, whose result arrives on spmCashHanded and triggers a
 * print. Panel visibility depends on spmCash.isHanded and the mCartManage flags, and it is
 * re-applied when sync events arrive between onStart and onStop.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDetailShiftBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.dialog.DialogCloseShiftListener
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.shift_manage.DetailCashPaymentFragment
import com.norsano.fnb.staff.features.ui.shift_manage.DetailOtherPaymentFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.OtherPaymentAdapter
import com.norsano.fnb.staff.features.ui.shift_manage.debit_customer.DebitCustomerFragment
import com.norsano.fnb.staff.features.ui.shift_manage.refund.RefundAndCancelFragment
import com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel
import com.norsano.fnb.staff.features.ui.widget.PopupPrint
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import javax.inject.Inject

class DetailShiftFragment : FnbBaseFragment<FragmentDetailShiftBinding>() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var viewModel: OpenShiftViewModel

    /**
     * Raw JSON of the shift from the fragment arguments, with an empty string as the default when
     * the argument is absent.
     */
    private val detailString: String by argument("DETAIL_SHIFT", "")

    private val otherPaymentAdapter: OtherPaymentAdapter by lazy { OtherPaymentAdapter() }

    /**
     * One click handler for every clickable view, chosen by view id. It reads spmCash, so it
     * relies on onCreate having assigned that field.
     */
    private val onViewClick = View.OnClickListener {
        when (it.id) {
            R.id.constaintOther -> {
                // The other-payment and cash screens open only when the shift has that kind of
                // payment and receive the local spmCash. The debt and refund screens receive
                // viewModel.spmCashL.value, which this fragment sets only in the fetch callback
                // and after a handover.
                if (spmCash.isHasOtherPayment) this.postNormal(EventNextHome(
                        DetailOtherPaymentFragment::class.java,
                        bundleOf("DETAIL_SHIFT" to gson.toJson(spmCash))
                    )
                )
            }

            R.id.constraintCash -> {
                if (spmCash.isHasCashPayment) this.postNormal(EventNextHome(
                        DetailCashPaymentFragment::class.java,
                        bundleOf("DETAIL_SHIFT" to gson.toJson(spmCash))
                    )
                )
            }

            R.id.constraintDebt -> {
                this.postNormal(EventNextHome(
                        DebitCustomerFragment::class.java,
                        bundleOf(
                            "DETAIL_SHIFT" to gson.toJson(viewModel.spmCashL.value)
                        )
                    )
                )
            }

            R.id.constraintRefund -> {
                if (spmCash.isHasRefund) this.postNormal(EventNextHome(
                        RefundAndCancelFragment::class.java, bundleOf(
                            "PAYMENT_NAME" to ConstantUI.CAST,
                            "DETAIL_SHIFT" to gson.toJson(viewModel.spmCashL.value)
                        )
                    )
                )
            }

            R.id.constraintRefundOther -> {
                if (spmCash.isHasRefundOther) this.postNormal(EventNextHome(
                        RefundAndCancelFragment::class.java, bundleOf(
                            "PAYMENT_NAME" to "",
                            "DETAIL_SHIFT" to gson.toJson(viewModel.spmCashL.value)
                        )
                    )
                )
            }

            R.id.ivBack -> onBackPressed()
            R.id.tvCloseShift -> {
                // For a shift already handed, close only reprints with the printer check.
                // Otherwise it opens the close-shift dialog to hand the shift over.
                if (spmCash.isHanded)
                    printCash(spmCash, hasSignal = true, isCheckPrinter = true) {
                        showToast(SPEventToastOrder(R.string.print_shift, false))
                    }
                else showCloseShiftManage()
            }

            R.id.tvPrintAgain -> showPopUpPrint(it)
            R.id.tvPrintShift -> printCash(spmCash, hasSignal = true) {
                showToast(SPEventToastOrder(R.string.print_shift, false))
            }
        }
    }

    @Inject
    lateinit var mCartManage: SPCartManageViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_shift
    }
    /**
     * The shift on screen. It is assigned in onCreate from the argument, then replaced by the
     * fetched copy or the handed copy.
     */
    private lateinit var spmCash: SPMCash

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding may be null, so view updates go through safe calls.
        binding?.apply {
            viewModels = this@DetailShiftFragment.viewModel
            onClickListener = onViewClick

            tvCloseShift.visibility =
                if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_END_PRINT_CASH_FLOW)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        // Both helpers read spmCash, which onCreate assigned earlier in the lifecycle.
        permissionStaff(mCartManage.isShowMoney)
        permissionShowDetail(mCartManage.isShowDetailCash)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Overwrites the injected instance with one scoped to this fragment through factory, so
        // the layout binding and the observers below share the same view model.
        viewModel = ViewModelProvider(
            this, factory
        )[OpenShiftViewModel::class.java]

        observeLoading(viewModel)

        // The parsed argument gives an immediate value. getSelectCashDetail then looks the shift
        // up by clientId, and its callback stamps the cashier role and publishes the result to
        // both spmCashL and spmCash.
        spmCash = gson.fromJson(detailString, SPMCash::class.java)
        viewModel.getSelectCashDetail(spmCash.clientId) {
            it.cashierRole = config.cashierRole
            viewModel.spmCashL.value = it
            spmCash = it
        }
        // The role is also set on the parsed copy, so it holds whether or not the callback has run
        // yet.
        spmCash.cashierRole = config.cashierRole
        // The adapter is filled from the parsed copy only; the fetched copy does not refill it.
        otherPaymentAdapter.items = spmCash.listNonCashPayment.toMutableList()

        // Outcome of endSeason: a null or empty clientId counts as failure. On success, the handed
        // shift replaces spmCash, the top money panel is shown, EventUpdate(20) is posted, and the
        // shift is printed without the printer check.
        observe(viewModel.spmCashHanded) {
            if (it?.clientId.isNullOrEmpty()) {
                showToast(SPEventToastOrder(R.string.handed_shift_failed))
            } else {
                showToast(SPEventToastOrder(R.string.handed_shift_success, false))
                spmCash = it!!
                spmCash.cashierRole = viewModel.config.cashierRole
                viewModel.spmCashL.value = spmCash
                binding!!.layoutShiftManage.constraintTop.visibility = View.VISIBLE
                this.postNormal(EventUpdate(20))
                printCash(it, isCheckPrinter = false)
            }
        }
    }

    private fun showCloseShiftManage() {
        // onCompleted does nothing. Only onCompleteAndPrint ends the shift, passing collectedMoney
        // as a Double (null when absent) and the status "handed", and its result comes back
        // through spmCashHanded.
        showCloseShift(object : DialogCloseShiftListener {
            override fun onActualMoney() {
                showMoneyKeyboard(
                    onApplyClick = {
                        dialogCloseShift?.setActualMoney(it, true)
                    },
                    title = getString(R.string.actual_amount)
                )
            }

            override fun onCompleted(spmCash: SPMCash) {
            }

            override fun onCompleteAndPrint(spmCash: SPMCash) {
                viewModel.endSeason(
                    spmCash.collectedMoney?.toDouble(),
                    "handed"
                ) {

                }
            }

        })
        // The dialog is filled after showCloseShift, using the current spmCash and the
        // money-visibility flag.
        dialogCloseShift?.setSpmCash(spmCash, true, mCartManage.isShowMoney)
    }

    private fun showPopUpPrint(view: View) {
        // The popup's action reprints the current shift and shows the print toast.
        PopupPrint(view.context) {
            printCash(spmCash, hasSignal = true) {
                showToast(SPEventToastOrder(R.string.print_shift, false))
            }
        }.showPopupWindow(view)
    }

    override fun onStart() {
        super.onStart()

        // Registration lasts only while the fragment is started, so onBusEvent receives sync
        // messages only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    fun onBusEvent(event: SPEventSyncMessage) {

        // Only type 40 is handled. If shift management was turned off the fragment pops back to
        // HomeFragment, otherwise money visibility is re-applied, and any exception is logged and
        // dropped.
        if (event.type == 40) {
            try {
                if (!mCartManage.isEnableShiftManage) {
                    popTo(HomeFragment::class.java)
                } else {
                    permissionStaff(mCartManage.isShowMoney)
                }
            } catch (e: Exception) {
                Log.d("TAG", "justTry: ${e.message} ")
            }
        }
    }

    /**
     * Toggles the top money panel only for shifts not yet handed; a handed shift keeps the panel's
     * current state.
     */
    private fun permissionStaff(isVisible: Boolean) {
        binding?.apply {
            if (!spmCash.isHanded) {
                layoutShiftManage.constraintTop.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * For a handed shift the toolbar is shown and the hide overlay removed. Otherwise the detail
     * flag chooses between the toolbar and the overlay, and the print button also needs the
     * end-print permission.
     */
    private fun permissionShowDetail(isVisible: Boolean) {
        binding?.apply {
            if (spmCash.isHanded) {
                layoutShiftManage.toolbar.visibility = View.VISIBLE
                layoutHideShift.rootView.visibility = View.GONE
            } else {
                tvPrintShift.visibility =
                    if (isVisible && SPRoleManage.hasPermission(SPRoleManage.PERMISSION_END_PRINT_CASH_FLOW)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                layoutShiftManage.toolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
                layoutHideShift.rootView.visibility = if (isVisible) View.GONE else View.VISIBLE
            }
        }
    }
}
