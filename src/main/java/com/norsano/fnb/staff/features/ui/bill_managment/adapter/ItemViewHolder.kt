/*
 * Binds one order item row with its selected modifier sets in a nested list, along with the item,
 * its position and the total count, then flushes the bindings at once.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDetailItemNewBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem

class ItemViewHolder(val binding: ItemDetailItemNewBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMOrderItem, count: Int) {
        val adapter = DetailModSetInComboAdapter()
        adapter.items = item.listModSetSelected
        binding.run {
            rcvModOption.adapter = adapter
            // The nested list is visible only when the item has at least one selected modifier
            // set; null or empty hides it.
            rcvModOption.isVisible = (adapter.items?.isNotEmpty() == true)
            model = item
            position = adapterPosition
            listCount = count
            executePendingBindings()
        }
    }
}
