/*
 * Binds one DetailModSet as a row's data-binding model and applies it immediately so a recycled
 * row shows no stale values.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailModSetComboBinding
import com.norsano.fnb.staff.features.model.order.DetailModSet

class DetailModSetInComboHolder(val binding: ItemDetailModSetComboBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(spItemModelView: DetailModSet){
        binding.model = spItemModelView
        binding.executePendingBindings()
    }
}
