/*
 * Holds one shipping-cart row binding. bind sets the layout's model variable and then runs
 * executePendingBindings, so the new values are applied right away instead of on the next frame.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemInComboShippingCartBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class ItemInComboShippingViewHolder(val binding: ItemInComboShippingCartBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(spItemModelView: SPItemModelView) {
        binding.model = spItemModelView
        binding.executePendingBindings()
    }
}
