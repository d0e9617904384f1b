/*
 * Shows a shift's customer debt cash flows in a vertical list, together with the shift's total
 * debit money. The shift comes in as a JSON argument, parsed in onCreate. onViewCreated then sets
 * up the list and calls addCashFlow, which asks the view model for customer names by id and writes
 * each matching name into that debt's note. It then publishes the converted, time-sorted rows
 * through viewModel.items, whose observer gives them to the adapter. onCreate must create the view
 * model before addCashFlow runs.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.debit_customer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.di.viewmodel.ViewModelFactory
import com.norsano.fnb.staff.core.extensions.observe
import com.norsano.fnb.staff.databinding.FragmentDebitCustomerBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCustomerDebt
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.CashCustomerDebitAdapter
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.argument
import java.math.BigDecimal
import javax.inject.Inject

class DebitCustomerFragment : FnbBaseFragment<FragmentDebitCustomerBinding>() {

    private lateinit var spmCash: SPMCash

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: CashDebitCustomerViewModel

    private val detailString by argument("DETAIL_SHIFT", "")

    private val adapter: CashCustomerDebitAdapter by lazy { CashCustomerDebitAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_debit_customer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or malformed argument falls back to an empty SPMCash instead of throwing, so
        // the screen then shows no rows.
        spmCash = try {
            gson.fromJson(detailString, SPMCash::class.java)
        } catch (e: Exception) {
            SPMCash()
        }

        // Replaces the injected instance with one from ViewModelProvider scoped to this fragment,
        // which the observers below and addCashFlow all share.
        viewModel = ViewModelProvider(this, viewModelFactory)[CashDebitCustomerViewModel::class.java]

        observe(viewModel.isLoading) { isLoading ->
            if (isLoading == true) showDialogProcess()
            else hiddenDialogProcess()
        }

        observe(viewModel.orderResponse) { }

        // The adapter reads the LiveData's current value rather than the emitted items, and a null
        // value becomes an empty list.
        observe(viewModel.items) { items ->
            adapter.items = viewModel.items.value ?: arrayListOf()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            ivBack.setOnClickListener { onBackPressed() }
            rcvDebit.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rcvDebit.adapter = adapter
            // When debitMoney is null the total shows zero.
            tvTotalOtherMoney.text =
                FormatUtil.formatMoney(spmCash.debitMoney ?: BigDecimal.ZERO, true, true)
        }
        addCashFlow()
    }

    /**
     * Both branches end by setting viewModel.items, so the list is filled even when there are no
     * debts and the name lookup is skipped.
     */
    fun addCashFlow() {
        val listCustomerId = spmCash.debtCashFlows
            .map { it.customerId }
        if (listCustomerId.isNotEmpty()) {
            viewModel.getNameCustomers(listCustomerId) { listClient ->
                if (listClient.isNotEmpty()) {
                    // Put the matching customer's display name into each debt's note
                    spmCash.debtCashFlows.forEach { debt ->
                        if (debt.customerId.isNotEmpty()) {
                            // A debt whose customer is not in the returned list gets an empty
                            // note, which overwrites any note it already had.
                            val name = listClient.firstOrNull { client ->
                                client.customer.clientId == debt.customerId
                            }?.customer?.displayName ?: ""
                            debt.note = name
                        }
                    }
                }
                // Runs even when no names came back, in which case every note keeps its earlier
                // value.
                viewModel.items.value = getListCustomerDebt()
            }
        } else {
            viewModel.items.value = getListCustomerDebt()
        }
    }

    /**
     * Each row is keyed by the cash flow's clientId, not its customerId. Rows are sorted by
     * clientTime, oldest first.
     */
    fun getListCustomerDebt() =
        mutableListOf<SPMCustomerDebt>().apply {
            addAll(spmCash.debtCashFlows.map { cashFlow ->
                SPMCustomerDebt(
                    cashFlow.clientId,
                    cashFlow.money,
                    cashFlow.type,
                    cashFlow.clientTime.toLong(),
                    cashFlow.paymentMethodName,
                    cashFlow.paymentMethodType,
                    cashFlow.paymentMethodId,
                    cashFlow.note,
                    when (cashFlow.type) {
                        "cancel_dcr_debt", "dcr_debt" -> {
                            // For these two types only the text after the first ";" is kept, so
                            // "a;b" gives "b". A reasonId with no ";" is kept whole.
                            cashFlow.reasonId.substringAfter(";")
                        }
                        else -> cashFlow.reasonId
                    }
                )
            })
        }.sortedBy { it.clientTime }.toMutableList()
}
