/*
 * Holds one ticket row: bind sets the group as the layout's variable and executes pending bindings
 * immediately, so the row shows the group before it is drawn.
 */
package com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemKitchenReceiptBinding
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup

class TicketViewHolder(val binding: ItemKitchenReceiptBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(group: SPMKitchenGroup) {
        binding.kitchenGroup = group
        binding.executePendingBindings()
    }
}
