/*
 * Binds one status filter row; it takes any FilterRaw, which the adapter's StatusOrderFilter
 * entries satisfy, and applies the binding at once.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemFilterBinding
import com.norsano.fnb.staff.features.model.filter.FilterRaw

class StatusOrderViewHolder(val binding: ItemFilterBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FilterRaw) {
        binding.filterRaw = item
        binding.executePendingBindings()
    }
}
