/*
 * Draws one chosen combo item and lists its selected modifier sets in a nested
 * DetailModSetInComboAdapter, which is hidden when there are none.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemAddComboBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.adapter.DetailModSetInComboAdapter

class AddComboViewHolder(val binding: ItemAddComboBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(spItemModelView: SPItemModelView) {
        val subAdapter = DetailModSetInComboAdapter().apply {
            items = spItemModelView.listModSetSelected
        }
        binding.model = spItemModelView
        // A null listModSetSelected also hides the list, since isNullOrEmpty treats null as empty.
        binding.rcvModOption.isGone = subAdapter.items.isNullOrEmpty()
        binding.rcvModOption.adapter = subAdapter
        binding.executePendingBindings()
    }
}
