/*
 * Shows the refund and cancellation entries of one shift for one payment method. The shift arrives
 * as JSON in the "DETAIL_SHIFT" argument, and the method name arrives in "PAYMENT_NAME". onCreate
 * parses the shift and builds a list that starts with a summary total, followed by the matching
 * cash flows. It hands this list to the adapter, which onViewCreated attaches to the RecyclerView.
 * One shared click listener handles back, shift-history navigation and money entry.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.refund

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.FragmentRefundAndCancelBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.shift_manage.adapter.RefundAndCancelAdapter
import com.norsano.fnb.staff.features.ui.shift_manage.history.ShiftHistoryFragment
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.argument
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import java.math.BigDecimal

class RefundAndCancelFragment : FnbBaseFragment<FragmentRefundAndCancelBinding>() {

    private val detailString: String by argument("DETAIL_SHIFT", "")
    private val paymentMethod: String by argument("PAYMENT_NAME", "")

    private lateinit var spmCash: SPMCash

    private val refundAndCancelAdapter by lazy {
        RefundAndCancelAdapter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_refund_and_cancel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any parsing exception falls back to a default SPMCash, so the screen still opens.
        spmCash = try {
            gson.fromJson(detailString, SPMCash::class.java)
        } catch (e: Exception) {
            SPMCash()
        }

        // The first row is a summary. For ConstantUI.CAST it shows the shift's refundMoney, or
        // zero when that is null. Otherwise it sums the amounts of all non-CAST refund,
        // partially_refunded and cancel_order flows, skipping null amounts. Example: non-CAST
        // refund 50 and cancel_order 20, plus a CAST refund 30, give 70.
        val cashFlows = mutableListOf<SPMCashFlow>(
            SPMCashFlow(
                money =
                    if (paymentMethod == ConstantUI.CAST) {
                        spmCash.refundMoney ?: BigDecimal.ZERO
                    } else {
                        spmCash.cashFlows
                            .filter {
                                it.paymentMethodType != ConstantUI.CAST
                            }.filter {
                                it.type in listOf("refund", "partially_refunded", "cancel_order")
                            }.let { body ->
                                var money = BigDecimal.ZERO
                                body.forEach {
                                    it.money?.let {
                                        money = money.add(it)
                                    }
                                }
                                money
                            }
                    }
            )
        )

        // For CAST, rows are flows whose method equals paymentMethod. For any other value, all
        // non-CAST flows are included, whatever paymentMethod names. These use the same type
        // filter as the summary, so in that case the rows add up to the total.
        cashFlows.addAll(
            spmCash.cashFlows
                .filter {
                    if (paymentMethod == ConstantUI.CAST) {
                        it.paymentMethodType == paymentMethod
                    } else {
                        it.paymentMethodType != ConstantUI.CAST
                    }
                }
                .filter {
                    it.type in listOf("refund", "partially_refunded", "cancel_order")
                }
        )

        Log.d("TAG", "onCreate444: $cashFlows ")

        // The lazy adapter is filled before the view exists. onViewCreated attaches this same
        // instance.
        refundAndCancelAdapter.items = cashFlows
    }

    private val onViewClick = View.OnClickListener {
        when (it.id) {
            R.id.ivBack -> onBackPressed()
            // Posts an event carrying the target class, and the event's receiver performs the
            // navigation.
            R.id.tvShiftHistory -> postNormal(
                EventNextHome(
                    clazz = ShiftHistoryFragment::class.java
                )
            )
            R.id.tvMoney -> {
                // The entered amount is only formatted into the clicked view when that view is a
                // TextView. It is not stored anywhere else.
                showMoneyKeyboard(
                    title = getString(R.string.fixed_amount_type),
                    toolbarTitle = getString(R.string.enter_money_start_shift_title),
                    onApplyClick = { value ->
                        (it as? TextView)?.text = FormatUtil.formatMoney(value)
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            setOnClickListener(onViewClick)
            // Fixed size lets RecyclerView skip relayout of itself when items change.
            rcvRefundAndCancel.setHasFixedSize(true)
            rcvRefundAndCancel.adapter = refundAndCancelAdapter
        }
    }

}
