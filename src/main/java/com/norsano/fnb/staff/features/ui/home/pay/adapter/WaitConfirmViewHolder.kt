/*
 * Order-row holder: bind sets the order and applies the binding at once. bindTextTime sets it
 * without executePendingBindings, so data binding applies it on the next frame, and asks txtTime
 * to re-layout.
 */
package com.norsano.fnb.staff.features.ui.home.pay.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemWaitConfirmBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrder

class WaitConfirmViewHolder(val binding: ItemWaitConfirmBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMOrder) {
        binding.apply {
            viewModel = item
            executePendingBindings()
        }
    }

    fun bindTextTime(item: SPMOrder) {
        binding.apply {
            viewModel = item
            txtTime.requestLayout()
        }
    }
}
