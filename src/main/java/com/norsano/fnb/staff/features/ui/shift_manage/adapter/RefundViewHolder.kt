/*
 * Holds the row and header views of the refund and cancel list; both bind() calls receive an
 * SPMCashFlow but never read it, and only flush pending data-binding work.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemRefundAndCancelBinding
import com.norsano.fnb.staff.databinding.ItemRefundAndCancelHeaderBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow

/** Rows of RefundAndCancelAdapter; their layouts bind no value. */
class RefundViewHolder(val binding: ItemRefundAndCancelBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * item is not read; no layout variable takes it.
     */
    fun bind(item: SPMCashFlow) {
        binding.executePendingBindings()
    }
}

class RefundViewHolderHeader(val binding: ItemRefundAndCancelHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Same as the row holder: item is ignored, only pending bindings run.
     */
    fun bind(item: SPMCashFlow) {
        binding.executePendingBindings()
    }
}
