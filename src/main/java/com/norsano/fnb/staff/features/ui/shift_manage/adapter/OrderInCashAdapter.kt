/*
 * Shows a shift's orders for one payment in a RecyclerView where the first row uses a header
 * layout and every later row uses the item layout. getItemViewType picks the layout by position,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder repeats the same test to
 * cast the holder back. The header row is bound with items[0], so that order goes to the header
 * holder instead of appearing as a normal row.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemOrderInCashBinding
import com.norsano.fnb.staff.databinding.ItemOrderInCashHeaderBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrder

/**
 * paymentId is not used by the adapter itself; it is passed to each normal row's bind.
 */
class OrderInCashAdapter constructor(val paymentId: String): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list redraws all rows at once. An empty list shows nothing, not even the
     * header.
     */
    var items = listOf<SPMOrder>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_HEADER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = ItemOrderInCashHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OrderInCashViewHolderHeader(binding)
        } else {
            val binding = ItemOrderInCashBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OrderInCashViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (getItemViewType(position) == TYPE_NORMAL) {
            (holder as OrderInCashViewHolder).bind(item, paymentId)
        } else {
            (holder as OrderInCashViewHolderHeader).bind(item)
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_NORMAL
    }
}
