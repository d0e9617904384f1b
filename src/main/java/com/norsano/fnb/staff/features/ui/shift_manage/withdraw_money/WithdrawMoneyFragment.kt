/*
 * Shows the withdrawals recorded in the current cash session and lets staff add a new one. The
 * view model's cash live data drives the list: flows of type "withdraw" are summed, sorted newest
 * first and shown below a total row. The open-shift button opens a withdrawal dialog, which builds
 * a cash-flow parameter and sends it to the view model. The view model's response shows a toast,
 * reloads the cash detail and can print a receipt. Bus events such as EventGetShift reach the
 * fragment only between onStart and onStop.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentWithdrawMoneyBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlow
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.dialog.BaseDialogWithOneButton
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.WithdrawMoneyAdapter
import com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftFragment
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.event.EventGetShift
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.genClientId
import com.norsano.fnb.staff.features.utils.postNormal
import java.math.BigDecimal
import javax.inject.Inject

class WithdrawMoneyFragment : FnbBaseFragment<FragmentWithdrawMoneyBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: WithdrawMoneyViewModel

    @Inject
    lateinit var spCartManageViewModel: SPCartManageViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_withdraw_money
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    val adapter: WithdrawMoneyAdapter by lazy {
        WithdrawMoneyAdapter()
    }
    /**
     * whether to print the receipt once the withdrawal succeeds
     */
    var isPrint: Boolean = false
    /**
     * Latest SPMCash from spmCashLive; its clientId is passed as the second argument of every new
     * withdrawal parameter.
     */
    var cash: SPMCash = SPMCash()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the injected factory; this local shadows the field until
        // the assignment at the end of onCreate.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(WithdrawMoneyViewModel::class.java)
        observe(viewModel.spmCashLive) {
            it?.let {
                cash = it
                // Only flows whose type is exactly "withdraw" are listed and summed; other cash
                // flows are dropped here.
                val withdraws = it.cashFlows.filter {
                    it.type == "withdraw"
                }.toMutableList()
                if (withdraws.isNotEmpty()) {
                    // Example: withdrawals of 50 and 30 give a total of 80, and the list becomes
                    // [total 80, newest, older].
                    var money: BigDecimal = BigDecimal.valueOf(0)
                    withdraws.forEach {
                        money = money.plus(it.money)
                    }
                    // The total row is inserted after sorting so that it stays at index 0 whatever
                    // the clientTime values are.
                    withdraws.sortByDescending {
                        it.clientTime
                    }
                    // the first row holds the total of all withdrawals
                    withdraws.add(0, SPMCashFlow(money = money))
                    adapter.items = withdraws
                    binding?.rcvRefundAndCancel?.visibility = View.VISIBLE
                    binding?.layoutNoData?.visibility = View.GONE
                } else {
                    binding?.rcvRefundAndCancel?.visibility = View.GONE
                    binding?.layoutNoData?.visibility = View.VISIBLE
                }
            }
        }
        // Captured before observing so that a response already held by the live data, such as one
        // from an earlier withdrawal, is skipped on first delivery; the check compares by
        // reference, so only that same instance is ignored.
        val shownCashFlow = viewModel.spmCashFlowResponse.value
        observe(viewModel.spmCashFlowResponse) { cashFlow: SPMCashFlow? ->
            if (shownCashFlow != null && cashFlow === shownCashFlow) return@observe
            showToast(SPEventToastOrder(R.string.withdraw_success, false))
            // Reloads the cash detail so that the new withdrawal appears in the list and in the
            // total.
            viewModel.getDetailCash()
            // isPrint holds the choice from the most recent dialog submit.
            if (isPrint && cashFlow != null) {
                printWithdraw(cashFlow)
            }
        }
        observeLoading(viewModel)
        this.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragment = this
        binding?.apply {
            setOnClickListener {
                when (it.id) {
                    R.id.ivBack -> {
                        onBackPressed()
                    }
                    R.id.tvOpenShift -> {
                        // A withdrawal is allowed only while shift management reports an open
                        // shift; otherwise the user is sent to open one.
                        if (fragment.viewModel.isOpenShiftManage()) {
                            // If the cash detail has not loaded yet, the dialog gets an empty
                            // SPMCash.
                            DialogWithdraw(requireContext(), fragment.viewModel.spmCashLive.value
                                ?: SPMCash(), AppPreferences.user?.merchantName).apply {
                                withdrawListener = (object : DialogWithdraw.WithdrawListener {
                                    override fun onWithdraw(money: Double, note: String, isPrint: Boolean) {
                                        val user = AppPreferences.user
                                        // The type argument "withdraw" must match the filter used
                                        // when listing, or the new entry would not be shown.
                                        val paramCash = SPParamCashFlow(
                                                genClientId(),
                                                fragment.cash.clientId,
                                                null,
                                                user?.accountId ?: "",
                                                user?.merchantName ?: "",
                                                money,
                                                "withdraw",
                                                "",
                                                "",
                                                "",
                                                note,
                                                clientTime.toInt(),
                                                ""
                                        )
                                        // Set before withdrawMoney because the response observer
                                        // reads it when deciding whether to print.
                                        fragment.isPrint = isPrint
                                        fragment.viewModel.withdrawMoney(paramCash)
                                    }

                                    override fun showKeyboard() {
                                        val title = getString(R.string.title_withdraw_money)
                                        val hint = getString(R.string.fixed_amount_type)
                                        // The keyboard's result is written into the dialog's
                                        // valueMoney; this@apply refers to the DialogWithdraw.
                                        showMoneyKeyboard(hint, 0.0, {
                                            this@apply.valueMoney = it
                                        }, toolbarTitle = title, isMoney = false)
                                    }

                                })
                            }.dialog?.show()
                        } else {
                            showDialogRequestOpenShift()
                        }
                    }
                }
            }
            rcvRefundAndCancel.adapter = adapter
            // Tapping a row posts a navigation event carrying that flow under "ARGUMENT_CASH_FLOW"
            // to DetailWithdrawMoneyFragment.
            adapter.getDetailCashFlow = { cashFlow ->
                val bundle = bundleOf("ARGUMENT_CASH_FLOW" to cashFlow)
                fragment.postNormal(
                        EventNextHome(
                                DetailWithdrawMoneyFragment::class.java,
                                bundle
                        )
                )
            }
            // Initial load: with no open shift and shift management enabled, the user is prompted
            // to open a shift and nothing loads; in every other case the cash detail loads.
            if (!fragment.viewModel.isOpenShiftManage()) {
                if (spCartManageViewModel.isEnableShiftManage) {
                    showDialogRequestOpenShift()
                } else {
                    fragment.viewModel.getDetailCash()
                }
            } else {
                fragment.viewModel.getDetailCash()
            }
        }
    }

    /**
     * Reloads the cash detail whenever an EventGetShift arrives while the fragment is started.
     */
    fun onBusEvent(event: EventGetShift) {
        viewModel.getDetailCash()
    }

    private fun showDialogRequestOpenShift() {
        val dialog = BaseDialogWithOneButton(
                requireContext(),
                getString(R.string.title_noti),
                getString(R.string.content_request_open_shift),
                null,
                getString(R.string.title_ok),
                R.color.sp_color_blue,
                {
                    // The OK button navigates to OpenShiftFragment through the same EventNextHome
                    // mechanism used for row details.
                    postNormal(EventNextHome(OpenShiftFragment::class.java))
                },
                false
        )
        dialog.show()
    }

}
