/*
 * Binds a combo row in the shipping detail. Each bind creates a new nested adapter, fills it with
 * the combo's mItems and sets it on the inner list. The combo, its index and the total row count
 * go to the layout variables.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemComboInShippingCartBinding
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.ItemInComboShippingAdapter

class DetailOrderComboShippingViewHolder(
    private val binding: ItemComboInShippingCartBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: SPCartComboModelView, itemCount: Int) {
        val combo = ItemInComboShippingAdapter()

        combo.items = item.mItems
        binding.viewModels = item
        binding.listCount = itemCount
        binding.position = position
        binding.rcvItem.adapter = combo

        binding.executePendingBindings()
    }
}
