/*
 * Binds one variant row of a single-select group through ItemInGroupSingleComboBinding, with its
 * selected modifier sets in a nested list hidden when empty.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemInGroupSingleComboBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.adapter.DetailModSetInComboAdapter

class ItemComboSingle(val binding: ItemInGroupSingleComboBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(spItemModelView: SPItemModelView, isLast: Boolean) {
        // A new nested adapter is made on every bind, so a recycled row never keeps a previous
        // item's modifier sets.
        val subAdapter = DetailModSetInComboAdapter().apply {
            items = spItemModelView.listModSetSelected
        }
        binding.model = spItemModelView
        binding.rcvModOption.isGone = subAdapter.items.isNullOrEmpty()
        binding.rcvModOption.adapter = subAdapter
        binding.isLast = isLast
        binding.executePendingBindings()
    }
}
