/*
 * Shows refund and cancel cash flows, with a header layout in the first row and the item layout
 * below it. The view type depends only on position, and onBindViewHolder repeats that test to cast
 * the holder, so the header holder receives items[0].
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemRefundAndCancelBinding
import com.norsano.fnb.staff.databinding.ItemRefundAndCancelHeaderBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow

class RefundAndCancelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Unlike the other adapters here, assigning this list does not notify the RecyclerView. The
     * caller must call a notify method after setting it, or the rows stay stale.
     */
    var items = listOf<SPMCashFlow>()

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_HEADER = 1
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = ItemRefundAndCancelHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RefundViewHolderHeader(binding)
        } else {
            val binding = ItemRefundAndCancelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RefundViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (getItemViewType(position) == TYPE_NORMAL) {
            (holder as RefundViewHolder).bind(item)
        } else {
            (holder as RefundViewHolderHeader).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_NORMAL
    }
}
