/*
 * Shows a list of SPItemModelView entries, one ItemInComboCartBinding row each, and fills every
 * row through ItemInComboViewHolder.bind. The count and each bind read the items list directly.
 * Assigning items does not notify the adapter, so rows redraw only after a separate notify call.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemInComboCartBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class ItemInComboAdapter : RecyclerView.Adapter<ItemInComboViewHolder>() {
    var items: List<SPItemModelView> = emptyList()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemInComboViewHolder {
        val binding =
            ItemInComboCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemInComboViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemInComboViewHolder, position: Int) =
        holder.bind(items[position])
}
