/*
 * Shows customer debt entries, one row per SPMCustomerDebt, each with name, receipt number, time,
 * a state label and an amount. onCreateViewHolder always builds a CashCustomerViewHolder, so the
 * cast in onBindViewHolder holds for every position. Assigning a new list to items redraws every
 * row.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemCustomerDebitCashBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCustomerDebt
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant
import java.math.BigDecimal

class CashCustomerDebitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list notifies the RecyclerView. Changing the list's contents in place
     * leaves the rows stale until the next notify call.
     */
    var items: List<SPMCustomerDebt> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCustomerDebitCashBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return CashCustomerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val debt = items[position]
        (holder as CashCustomerViewHolder).bind(debt)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CashCustomerViewHolder(private val binding: ItemCustomerDebitCashBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SPMCustomerDebt) {
            binding.run {
                tvName.text = item.customerName
                tvReceiptNumber.text = item.receiptNumber
                tvTime.text = DateTimeUtil.formatTimeStamp(
                        item.clientTime,
                        AppConstant.DateTime.DD_MM_YYYY_HH_MM
                )
                // The four cancel types all share the cancel label, and "dcr_debt" gets its own
                // label. Any other type value falls through to the order-debit title.
                tvState.text = when (item.type) {
                    "cancel_debit_delivery" -> binding.tvState.context.getString(R.string.state_cancel_dcr_debt)
                    "dcr_debt" -> binding.tvState.context.getString(R.string.state_dcr_debt)
                    "cancel_debit_take_away" -> binding.tvState.context.getString(R.string.state_cancel_dcr_debt)
                    "cancel_debit_dine_in" -> binding.tvState.context.getString(R.string.state_cancel_dcr_debt)
                    "cancel_dcr_debt" -> binding.tvState.context.getString(
                            R.string.state_cancel_dcr_debt
                    )
                    else -> binding.tvState.context.getString(R.string.title_order_money_debit)
                }

                // "dcr_debt" and the four cancel types show the amount negated: money of 50000 is
                // passed on as 0 - 50000 = -50000. Every other type keeps its sign. Both negating
                // branches produce the same text.
                when (item.type) {
                    "dcr_debt" -> tvMoneyDebit.text =
                            FormatUtil.formatMoney(BigDecimal.ZERO.minus(item.money), false, true)
                    "cancel_debit_delivery",
                    "cancel_debit_take_away",
                    "cancel_debit_dine_in",
                    "cancel_dcr_debt" -> tvMoneyDebit.text =
                            FormatUtil.formatMoney(BigDecimal.ZERO.minus(item.money), false, true)
                    else -> tvMoneyDebit.text = FormatUtil.formatMoney(item.money, false, true)
                }

            }
        }
    }
}
