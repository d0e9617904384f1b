/*
 * Binds one combo row by building a fresh ItemInComboDetailAdapter over the combo's own items,
 * then handing the combo, the outer list size and the row position to the layout's binding
 * variables before flushing them at once.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailComboBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo

class ComboViewHolder(val binding: ItemDetailComboBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(p: Int, item: SPMOrderCombo, itemCount: Int) {
        // A new inner adapter is made on every bind, so a recycled holder does not keep the
        // previous combo's inner adapter.
        val subAdapter = ItemInComboDetailAdapter(item)
        subAdapter.items = item.items
        with(binding) {
            viewModels = item
            listCount = itemCount
            position = p
            rcvItem.adapter = subAdapter
            executePendingBindings()
        }
    }
}
