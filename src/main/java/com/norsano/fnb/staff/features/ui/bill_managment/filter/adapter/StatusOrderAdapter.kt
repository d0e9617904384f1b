/*
 * Offers a single-choice list of order status filters. initStatusOrder builds fixed entries and
 * marks the one matching the current status. Clicks go out through onItemClick, the caller moves
 * the selection with selectDineType, and getStatus reads the chosen code back. Selection lives in
 * each entry's isSelect flag, which is changed in place.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemFilterBinding
import com.norsano.fnb.staff.features.model.filter.StatusOrderFilter
import com.norsano.fnb.staff.features.utils.OnItemClick

class StatusOrderAdapter: RecyclerView.Adapter<StatusOrderViewHolder>() {

    var onItemClick: OnItemClick? = null

    var items: List<StatusOrderFilter> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusOrderViewHolder {
        return StatusOrderViewHolder(ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StatusOrderViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.rootView.setOnClickListener {
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Six entries are built in a fixed order, and an empty status selects All. For example,
     * "refunded" marks only the fifth entry, while a status matching none leaves nothing selected.
     */
    fun initStatusOrder(context: Context, status: String) {
        items = mutableListOf(
            StatusOrderFilter("").apply {
                name = context.getString(R.string.all)
                isSelect = status.isEmpty()
            },
            StatusOrderFilter("paid").apply {
                name = context.getString(R.string.completed)
                isSelect = status == "paid"
            },
            StatusOrderFilter("cancelled").apply {
                name = context.getString(R.string.order_cancel)
                isSelect = status == "cancelled"
            },
            StatusOrderFilter("partially_refunded").apply {
                name = context.getString(R.string.partially_refunded)
                isSelect = status == "partially_refunded"
            },
            StatusOrderFilter("refunded").apply {
                name = context.getString(R.string.refund)
                isSelect = status == "refunded"
            },
            StatusOrderFilter("debit").apply {
                name = context.getString(R.string.title_order_money_debit)
                isSelect = status == "debit"
            }
        )
    }

    fun getDineType(position: Int): StatusOrderFilter = items[position]

    /**
     * At most one entry stays selected. The full refresh is needed because the flags change inside
     * the list and the items setter never runs.
     */
    fun selectDineType(position: Int) {
        items.forEachIndexed { index, dineTypeTableModel ->  dineTypeTableModel.isSelect = position == index }
        notifyDataSetChanged()
    }

    /**
     * Gives an empty string both for the All entry and when nothing is selected.
     */
    fun getStatus(): String = items.firstOrNull { it.isSelect }?.status ?: ""
}
