/*
 * Binds one kitchen item and the adapter's type into the item layout's variables. It then executes
 * the pending bindings at once, so the row's views are updated before it is drawn rather than on a
 * later frame.
 */
package com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemKitchenDetailBinding
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem

class KitchenItemHolder(val binding: ItemKitchenDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMKitchenItem, type: Int) {
        binding.kitchenItem = item
        binding.type = type
        binding.executePendingBindings()
    }
}
