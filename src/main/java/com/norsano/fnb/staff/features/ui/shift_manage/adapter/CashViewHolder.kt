/*
 * Holds the row and header views of the cash revenue list; neither bind() sets a binding variable,
 * both only flush pending data-binding work.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCashRevenueBinding
import com.norsano.fnb.staff.databinding.ItemCashRevenueHeaderBinding

/** Rows of CashRevenueAdapter: their texts come from the layout, nothing is bound. */
class CashViewHolder(val binding: ItemCashRevenueBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        // Flushes now rather than on the next frame, so a recycled row is settled when shown.
        binding.executePendingBindings()
    }
}

/**
 * Header row; like CashViewHolder it sets no binding variable.
 */
class CashViewHolderHeader(val binding: ItemCashRevenueHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.executePendingBindings()
    }
}
