/*
 * Holds the multi-quantity option row's binding so ModSetOptionAdapter can wire its plus, minus
 * and total views; bind sets the option as viewModel and flushes bindings at once.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemModSetOptionMultiQuantityBinding
import com.norsano.fnb.staff.domain.model.item.SPMModOption

class ModSetOptionMultiChoiceViewHolder(val binding: ItemModSetOptionMultiQuantityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(spmModOption: SPMModOption) {
        binding.viewModel = spmModOption
        binding.executePendingBindings()
    }
}
