/*
 * Row holder for single-choice options; bind assigns the option to viewModel and calls
 * executePendingBindings, so the row shows that option at once instead of on the next frame.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemModSetOptionSingleChoiceBinding
import com.norsano.fnb.staff.domain.model.item.SPMModOption

class ModSetOptionSingleChoiceViewHolder(val binding: ItemModSetOptionSingleChoiceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(spmModOption: SPMModOption) {
        binding.viewModel = spmModOption
        binding.executePendingBindings()
    }
}
