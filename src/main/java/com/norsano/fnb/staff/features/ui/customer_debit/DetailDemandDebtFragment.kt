/*
 * Collects payment on a customer's outstanding order debts: the passed-in orders are summed and
 * shown all selected, and staff may deselect orders or type an amount before saving. onCreate
 * registers observers on the view model, onViewCreated sets the starting totals, list and click
 * handlers, and demandDebt sends the payment method, chosen orders and amount to the view model.
 * The view model's moneyCollected, totalMoneyDebt and totalRemainingDebt, together with
 * selectedPaymentMethod, are the state that the list callback, the money keyboard and the save
 * step share. A successful save posts an update event and calls onBackPressed.
 */
package com.norsano.fnb.staff.features.ui.customer_debit

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.data.entity.debits.SPOrderDebit
import com.norsano.fnb.staff.data.entity.debits.SPOrdersDebitResponse
import com.norsano.fnb.staff.databinding.FragmentDemandDebtBinding
import com.norsano.fnb.staff.domain.model.debt.SPMReceiptIdOrderDebt
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerOrderDebt
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerOrderDebtModel
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.customer_debit.adapter.DemandDebtAdapter
import com.norsano.fnb.staff.features.ui.customer_debit.adapter.StateSelectAll
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.postNormal

import java.math.BigDecimal

import javax.inject.Inject

class DetailDemandDebtFragment : FnbBaseFragment<FragmentDemandDebtBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: ManagementCustomerDebitViewModel

    /**
     * Read from the fragment arguments; an empty response is the default when the key is absent.
     */
    val ordersDebit: SPOrdersDebitResponse by argument("ORDERS_DEBIT", SPOrdersDebitResponse())
    val customerId: String by argument("CUSTOMER_ID", "")
    val customerName: String by argument("CUSTOMER_NAME", "")
    private val adapter by lazy {
        DemandDebtAdapter()
    }
    /**
     * Assigned only in onViewCreated, so reading it earlier throws.
     */
    lateinit var listOrder: List<SPOrderDebit>
    /**
     * Stays null until payment methods load or the user picks one, and demandDebt refuses to save
     * while it is null.
     */
    private var selectedPaymentMethod: SPMOrderPaymentMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model built from the factory is stored into viewModel at the end of onCreate, so the
        // observers and the view bind to the same instance.
        val model = ViewModelProvider(this, viewModelFactory).get(ManagementCustomerDebitViewModel::class.java)
        observe(model.demandDebitSuccess) {
            if (it == true) {
                postNormal(EventUpdate(EventUpdate.UPDATE_CUSTOMER_ORDER_DEBT))
                onBackPressed()
            }
        }
        observe(model.listPaymentMethods) {
            // The first loaded method becomes the default, and each non-empty emission sets it
            // again.
            if (!it.isNullOrEmpty()) {
                selectedPaymentMethod = it[0]
                updatePayment(selectedPaymentMethod!!)
            }
        }
        observe(model.isLoading) {
            if (it == true) showDialogProcess() else hiddenDialogProcess()
        }
        viewModel = model
    }

    override fun getLayoutId() = R.layout.fragment_demand_debt

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.viewModel = viewModel
            viewModel.getAllPaymentMethod()

            binding.ivBack.setOnClickListener {
                onBackPressed()
            }

            binding.tvTitleHeader.text = getString(R.string.title_demand_debit_customer, customerName)

            // Adds up moneyDebit and skips null amounts, so debts of 100, null and 50 give 150; a
            // null order list leaves the total null.
            viewModel.totalMoneyDebt.value = ordersDebit.ordersDebt?.fold(BigDecimal.ZERO) { total, order ->
                order.moneyDebit?.let { total.add(it) } ?: total
            }
            // Every order starts selected, so the whole debt starts out as collected.
            viewModel.moneyCollected.value = viewModel.totalMoneyDebt.value
            binding.edtDetailFinancialPurchaseType.setOnClickListener {
                showDialogPayment()
            }
            binding.edtDebtValue.setOnClickListener {
                showMoneyKeyboards()
            }

            // Works on a copy of the argument list, marks each order selected and puts a
            // placeholder at index 0, which demandDebt drops by its empty customerId.
            listOrder = if (!ordersDebit.ordersDebt.isNullOrEmpty()) {
                (ordersDebit.ordersDebt?.toMutableList() ?: arrayListOf()).apply {
                    forEach {
                        it.isSelected = true
                    }
                    // Leading placeholder item without a customer id
                    add(0, SPOrderDebit())
                }
            } else {
                arrayListOf()
            }

            binding.rcvOrderDebit.adapter = adapter
            adapter.apply {
                listOrderDebit = listOrder.toMutableList()
                // Recomputes after each selection change, counting only selected orders: with a
                // total of 150 and only a 100 order selected, collected is 100 and remaining is
                // 50.
                onStateChange = {
                    viewModel.moneyCollected.value = adapter.listOrderDebit
                        .fold(BigDecimal.ZERO) { total, order ->
                            (if (order.isSelected) order.moneyDebit else BigDecimal(0))
                                ?.let { total.add(it) } ?: total
                        }
                    viewModel.totalRemainingDebt.value = (viewModel.totalMoneyDebt.value
                        ?: BigDecimal(0)) - (viewModel.moneyCollected.value
                        ?: BigDecimal(0))
                }
            }

            binding.btnSave.setOnClickListener {
                demandDebt()
            }
        }
    }

    /**
     * Checks the payment method first and then a positive amount; a toast is shown in either
     * failure case.
     */
    private fun demandDebt() {
        val listOrderSelected = adapter.listOrderDebit.filter {
            it.isSelected && it.customerId.isNotEmpty()
        }
        // Covers every real order whether selected or not, and is sent as order and receipt id
        // pairs next to customerId.
        val listOrderNotDebt = adapter.listOrderDebit.filter {
            it.customerId.isNotEmpty()
        }
        val moneyCollected = viewModel.moneyCollected.value ?: BigDecimal(0)
        if (selectedPaymentMethod == null) {
            showToast(
                SPEventToastOrder(
                    R.string.message_have_not_payment_method
                )
            )
        } else if (moneyCollected > BigDecimal(0)) {
            viewModel.updateCustomerOrderDebt(
                Triple(
                    SPParamCustomerOrderDebt(
                        SPParamCustomerOrderDebtModel(
                            selectedPaymentMethod!!.clientId,
                            selectedPaymentMethod!!.name,
                            selectedPaymentMethod!!.type,
                            listOrderSelected.map { it.orderId },
                            moneyCollected
                        ).apply { cusName = customerName }
                    ), customerId, listOrderNotDebt.map { SPMReceiptIdOrderDebt(it.orderId, it.receiptNumber) }
                )
            )
        } else {
            showToast(
                SPEventToastOrder(
                    R.string.message_demand_debt_can_not_euqal_0
                )
            )
        }

    }

    private fun showDialogPayment() {
        // The dialog gets a copy of the loaded methods, or an empty list, and its pick goes
        // through updatePayment.
        val dialog = SPDialogSelectPaymentMethod(viewModel.listPaymentMethods.value?.toMutableList() ?: arrayListOf())
        dialog.setSelectedItem(selectedPaymentMethod)
        dialog.onItemClick = {
            updatePayment(it)
        }
        dialog.show(childFragmentManager, "payment_dialog")
    }

    private fun updatePayment(spmOrderPaymentMethod: SPMOrderPaymentMethod) {
        selectedPaymentMethod = spmOrderPaymentMethod
        binding!!.edtDetailFinancialPurchaseType.setText(spmOrderPaymentMethod.name)
    }

    /**
     * Opens the money keyboard with the current collected amount and the total debt.
     */
    private fun showMoneyKeyboards() {
        val title = getString(R.string.voucher_value)
        val moneyCollected = viewModel.moneyCollected.value ?: BigDecimal(0)
        showMoneyKeyboard(
            title,
            moneyCollected.toDouble(),
            {
                // A typed amount replaces the selection: with a total of 150 and 60 typed,
                // remaining becomes 90, and every order is unselected, so the save then sends no
                // order ids with the amount.
                viewModel.moneyCollected.value = it.toBigDecimal()
                viewModel.totalRemainingDebt.value = viewModel.totalMoneyDebt.value?.subtract(viewModel.moneyCollected.value?: BigDecimal(0))
                adapter.listOrderDebit.forEach {
                    it.isSelected = false
                }
                // An exception from setting stateSelectAll is only logged, so the refresh below
                // still runs.
                try {
                    adapter.stateSelectAll = StateSelectAll.UNSELECT_ALL
                } catch (e: Exception) {
                    Log.d("TAG", "justTry: ${e.message} ")
                }

                // Redraws every row so the cleared selections show.
                adapter.notifyDataSetChanged()

            },
            viewModel.totalMoneyDebt.value?.toDouble() ?: 0.0
        )
    }
}
