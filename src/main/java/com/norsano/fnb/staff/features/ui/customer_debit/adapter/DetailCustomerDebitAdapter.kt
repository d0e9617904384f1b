/*
 * Shows one customer's debt orders as a list. setListOrderDebit swaps in a whole new list and
 * redraws every row. Each row's holder fills in the receipt number, the creation time in the
 * DD_MM_YYYY_HH_MM pattern and the formatted amount owed.
 */
package com.norsano.fnb.staff.features.ui.customer_debit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.debits.SPOrderDebit
import com.norsano.fnb.staff.databinding.ItemDetailCustomerDebitBinding
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.common.AppConstant

/** The debt orders of one customer: receipt number, time and amount owed. */
class DetailCustomerDebitAdapter : RecyclerView.Adapter<DetailCustomerDebitAdapter.DebitViewHolder>() {
    private var listOrderDebit: MutableList<SPOrderDebit> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setListOrderDebit(list: MutableList<SPOrderDebit>) {
        // The adapter keeps the given list object itself, so rows change only on the next set call
        // or notify.
        listOrderDebit = list
        // Every row is redrawn, since no per-item differences are worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DebitViewHolder(ItemDetailCustomerDebitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DebitViewHolder, position: Int) = holder.bind(listOrderDebit[position])

    override fun getItemCount() = listOrderDebit.size

    /**
     * Holds no state of its own, so a recycled holder shows exactly what the last bind wrote into
     * its views.
     */
    class DebitViewHolder(private val binding: ItemDetailCustomerDebitBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(debit: SPOrderDebit) {
            binding.tvRef.text = debit.receiptNumber
            binding.tvTime.text = DateTimeUtil.formatTimeStamp(debit.createdOn, AppConstant.DateTime.DD_MM_YYYY_HH_MM)
            binding.tvDebit.text = FormatUtil.formatMoney(debit.moneyDebit)
        }
    }
}
