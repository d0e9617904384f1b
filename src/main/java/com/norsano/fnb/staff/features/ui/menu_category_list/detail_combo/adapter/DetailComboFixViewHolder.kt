/*
 * Binds one combo item row: the item becomes the binding model, and rcvModOption lists its
 * selected modifier sets through a new DetailModSetInComboAdapter created on each bind.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailComboFixBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class DetailComboFixViewHolder(val binding: ItemDetailComboFixBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(spItemModelView: SPItemModelView){
        val adapter = DetailModSetInComboAdapter()
        adapter.items = spItemModelView.listModSetSelected
        binding.model = spItemModelView
        // The nested list collapses with GONE when the item has no selected modifier sets.
        binding.rcvModOption.visibility = if (adapter.items.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rcvModOption.adapter = adapter
        // Applies the bindings now so a recycled row never shows the previous item's values.
        binding.executePendingBindings()
    }
}
