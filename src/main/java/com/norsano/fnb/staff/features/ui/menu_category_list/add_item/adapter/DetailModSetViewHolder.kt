/*
 * Holds one detail-modifier row and pushes its model into the data-bound layout.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDetailModsetBinding
import com.norsano.fnb.staff.features.model.order.DetailModSet

class DetailModSetViewHolder(
    val binding: ItemDetailModsetBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DetailModSet) {
        binding.apply {
            model = item
            // Applies the binding at once, so a recycled row never shows the previous model's
            // values.
            executePendingBindings()
        }
    }
}
