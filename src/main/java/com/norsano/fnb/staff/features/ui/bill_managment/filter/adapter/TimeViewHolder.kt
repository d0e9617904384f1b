/*
 * Holds one filter row's binding; bind sets the FilterRaw and flushes pending bindings so the row
 * shows it at once.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemFilterBinding
import com.norsano.fnb.staff.features.model.filter.FilterRaw

class TimeViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: FilterRaw) {
        binding.setFilterRaw(item)
        binding.executePendingBindings()
    }
}
