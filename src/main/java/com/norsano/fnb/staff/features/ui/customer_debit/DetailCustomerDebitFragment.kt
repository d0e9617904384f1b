/*
 * Shows one customer's unpaid orders with their summed debt and hands off to the debt-collection
 * screen. onViewCreated requests the orders through the view model, and the ordersDebit observer
 * set in onCreate fills the adapter and the totals. Pull-to-refresh or an EventUpdate with msg 41
 * repeats that request from page 1. The create button either opens a shift first or goes straight
 * to demandDebt, which forwards the currently held order list with the customer id and name.
 * EventBus events reach onUpdate only between onStart and onStop.
 */
package com.norsano.fnb.staff.features.ui.customer_debit

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.data.entity.SPMetadata
import com.norsano.fnb.staff.data.entity.debits.SPOrdersDebitResponse
import com.norsano.fnb.staff.data.entity.debits.SPParamFilterOrdersDebt
import com.norsano.fnb.staff.databinding.FragmentDetailCustomerDebitBinding
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.customer_debit.adapter.DetailCustomerDebitAdapter
import com.norsano.fnb.staff.features.ui.dialog.DialogOpenShiftListener
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.cancelRefresh
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.registerGreen
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import com.norsano.fnb.staff.features.utils.unregisterGreen
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.event.EventUpdate

import java.math.BigDecimal

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class DetailCustomerDebitFragment : FnbBaseFragment<FragmentDetailCustomerDebitBinding>() {
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    @Inject
    lateinit var spCartManageViewModel: SPCartManageViewModel

    /**
     * Nothing in this class changes it, so it only fills the total before the first response;
     * handleResponse then writes the sum of the loaded orders.
     */
    var totalDebit: Double = 0.0
    @Inject
    lateinit var viewModel: ManagementCustomerDebitViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adapter: DetailCustomerDebitAdapter by lazy {
        DetailCustomerDebitAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_customer_debit

    }


    override fun onStart() {
        registerGreen()
        super.onStart()
    }

    override fun onStop() {
        unregisterGreen()
        super.onStop()
    }

    @Subscribe
    fun onUpdate(event: EventUpdate) {
        when (event.msg) {
            41 -> {
                reloadData()
            }
        }
    }

    /**
     * Set to 1 on view creation and on reload, and no code in this class increments it, so every
     * request asks for page 1.
     */
    private var page: Int = 1
    private var totalPage: Int = 1

    val customer by argument<String>("CUSTOMER_ID", "")
    val customerName by argument<String>("CUSTOMER_NAME", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the injected instance with one scoped to this fragment, so the observers below
        // and all later calls share it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ManagementCustomerDebitViewModel::class.java)

        observe(viewModel.ordersDebit) { response ->
            binding?.pullToRefresh?.let {
                it.cancelRefresh()
            }

            // A null response is treated as an empty list, so the adapter is cleared and the debt
            // total shows zero.
            handleResponse(response ?: SPOrdersDebitResponse(emptyList(), SPMetadata()))

        }
        observe(viewModel.isLoading) {
            // A null value matches neither branch and leaves the progress dialog as it is.
            if (it == true) showDialogProcess()
            else if (it == false) hiddenDialogProcess()
        }
        observe(viewModel.openShiftStatus) {
            // On success, navigation continues straight into demandDebt; on failure, only a toast
            // is shown.
            if (it == true) {
                showToast(SPEventToastOrder(R.string.open_shift_manage_success, false))
                demandDebt()
            } else showToast(SPEventToastOrder(R.string.open_shift_manage_failed))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets paging each time the view is recreated, for example when returning from the back
        // stack.
        page = 1
        Log.d("TAG", "customerid = $customer")

        getListOrdersDebit(true)
        binding?.apply {
            tvCustomerName.text = customerName
            tvTotalDebitMoney.text = FormatUtil.formatMoney(totalDebit)
            tvTotalOrder.text = "0"
            pullToRefresh.setOnRefreshListener(::reloadData)
            rcvOrderDebit.adapter = adapter
            ivBack.setOnClickListener {
                onBackPressed()
            }
            btnCreate.setOnClickListener {
                // Opening a shift comes first only when shift management is enabled and no shift
                // is open; otherwise navigation proceeds at once.
                if (!viewModel.isOpenShiftManage() && spCartManageViewModel.isEnableShiftManage) {
                    openShiftManage()
                } else {
                    demandDebt()
                }
            }
        }
    }

    private fun demandDebt() {
        // The order list sent is the last value held by ordersDebit, which is null if no response
        // has arrived yet.
        postNormal(
            EventNextHome(
                clazz = DetailDemandDebtFragment::class.java,
                bundle = bundleOf(
                    "ORDERS_DEBIT" to viewModel.ordersDebit.value,
                    "CUSTOMER_ID" to customer,
                    "CUSTOMER_NAME" to customerName
                )
            )
        )
    }

    private fun handleResponse(res: SPOrdersDebitResponse) {
        adapter.setListOrderDebit((res.ordersDebt?.toMutableList() ?: mutableListOf()))

        // A missing per-order amount counts as zero, and a null list gives zero; for example,
        // amounts of 100, null and 50 sum to 150.
        binding?.tvTotalDebitMoney?.text = FormatUtil.formatMoney(res.ordersDebt?.sumOf { it.moneyDebit ?: BigDecimal.ZERO } ?: BigDecimal(0))
        // The count is capped at 250, the page size requested in getListOrdersDebit; a total of
        // 300 displays "250".
        binding?.tvTotalOrder?.text = if (res.metadata.total >= 250) "250" else "${res.metadata.total}"
    }

    private fun reloadData() {
        page = 1
        getListOrdersDebit(true)
    }

    private fun getListOrdersDebit(showLoading: Boolean = false) {
        // Requests up to 250 debt orders for this customer on the current page.
        viewModel.getListOrderDebitOfCustomer(SPParamFilterOrdersDebt(customer, 250, page), showLoading)
    }

    private fun openShiftManage() {
        try {
            // Clears any amount left from an earlier attempt before the dialog opens.
            viewModel.initMoney.value = null
            showOpenShift(object : DialogOpenShiftListener {
                override fun onInputMoney() {
                    val title = getString(R.string.enter_money_start_shift_title)
                    // The chosen amount is both shown in the dialog and stored on the view model.
                    showMoneyKeyboard(getString(R.string.fixed_amount_type), onApplyClick = {
                        dialogOpenShift?.setInitMoney(it)
                        viewModel.initMoney.value = it
                    }, toolbarTitle = title)

                }

                override fun openShift() {
                    // Dismissing the dialog and inserting the cash entry both run inside
                    // runFuncWithCheckInternet.
                    runFuncWithCheckInternet {
                        dialogOpenShift?.dismissOpenShift()
                        viewModel.insertCash()
                    }

                }
            }
            )
        } catch (e: Exception) {
            // Any exception while building or showing the dialog is logged and swallowed, leaving
            // the screen unchanged.
            Log.d("TAG", "justTry: " + e.message + " ")

        }
    }
}
