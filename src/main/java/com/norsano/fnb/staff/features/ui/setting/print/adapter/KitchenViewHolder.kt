/*
 * Sets a KitchenViewData as the row layout's viewModel and applies the binding immediately, so a
 * reused row shows the new item before it is drawn.
 */
package com.norsano.fnb.staff.features.ui.setting.print.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemKitchenBinding

class KitchenViewHolder(val binding: ItemKitchenBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: KitchenViewData) {
        binding.viewModel = item
        binding.executePendingBindings()
    }

}
