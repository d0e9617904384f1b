/*
 * Binds one variant row of a multi-select group, showing its selected modifier sets in a nested
 * list that is hidden when empty or null.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemInGroupComboBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.adapter.DetailModSetInComboAdapter

class ItemComboMulti(val binding: ItemInGroupComboBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(spItemModelView: SPItemModelView, isLast: Boolean) {
        val subAdapter = DetailModSetInComboAdapter().apply {
            items = spItemModelView.listModSetSelected
        }
        binding.model = spItemModelView
        binding.rcvModOption.isGone = subAdapter.items.isNullOrEmpty()
        binding.rcvModOption.adapter = subAdapter
        // isLast is passed to the layout binding; the caller decides which row counts as last.
        binding.isLast = isLast
        binding.executePendingBindings()
    }
}
