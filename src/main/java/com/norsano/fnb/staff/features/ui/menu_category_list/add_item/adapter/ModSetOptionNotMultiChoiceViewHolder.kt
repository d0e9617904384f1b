/*
 * Row holder for options whose type is neither single nor multi choice; bind puts the option into
 * viewModel and runs pending bindings now, so a recycled row shows new data before drawing.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemModSetOptionNotMultiQuantityBinding
import com.norsano.fnb.staff.domain.model.item.SPMModOption

class ModSetOptionNotMultiChoiceViewHolder(val binding: ItemModSetOptionNotMultiQuantityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(spmModOption: SPMModOption) {
        binding.viewModel = spmModOption
        binding.executePendingBindings()
    }
}
