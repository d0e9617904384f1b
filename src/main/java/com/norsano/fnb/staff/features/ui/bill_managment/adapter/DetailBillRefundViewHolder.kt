package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDetailBillRefundBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund

/** A refund row of the bill detail; reason, method, value and time are bound from the refund. */
class DetailBillRefundViewHolder(private val binding: ItemDetailBillRefundBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMOrderRefund) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
