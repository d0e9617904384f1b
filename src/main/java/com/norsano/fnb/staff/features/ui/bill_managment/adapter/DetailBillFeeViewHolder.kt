package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDetailBillFeeBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee

/** A service fee row of the bill detail; name and value are bound from the fee. */
class DetailBillFeeViewHolder(private val binding: ItemDetailBillFeeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMOrderServiceFee) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
