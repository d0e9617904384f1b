/*
 * Binds any FilterRaw to the shared filter row; DineTypeAdapter passes DineTypeFilter items, which
 * are applied at once.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemFilterBinding
import com.norsano.fnb.staff.features.model.filter.FilterRaw

class DineTypeViewHolder(val binding: ItemFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: FilterRaw) {
        binding.filterRaw =item
        binding.executePendingBindings()
    }
}
