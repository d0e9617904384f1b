/*
 * Binds one combo item row: its selected modifier sets in a nested list, plus the item, combo and
 * position for the layout's bindings.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemOrderItemBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem

class ItemInComboViewHolder(val binding: ItemOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(spItemModelView: SPMOrderItem, comboz: SPMOrderCombo) {
        // A new nested adapter is created on every bind, so a recycled row never keeps the
        // previous item's modifier sets.
        val adapter = DetailModSetInComboAdapter()
        adapter.items = spItemModelView.listModSetSelected
        binding.run {
            position = adapterPosition
            // A null or empty modifier list hides the nested list.
            rcvModOption.isVisible = (adapter.items?.isNotEmpty() == true)
            rcvModOption.adapter = adapter
            model = spItemModelView
            combo =comboz
            executePendingBindings()
        }
    }
}
