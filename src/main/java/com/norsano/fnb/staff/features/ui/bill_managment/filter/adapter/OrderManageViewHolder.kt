/*
 * Binds one order row by handing the order to the data binding and applying it at once, so a
 * reused row shows no stale order.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemOrderBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase

class OrderManageViewHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(item: SPMOrderBase) {
        binding.orderBase = item
        binding.executePendingBindings()
    }
}
