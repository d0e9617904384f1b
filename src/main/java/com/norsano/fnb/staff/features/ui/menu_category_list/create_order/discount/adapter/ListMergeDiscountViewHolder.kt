/*
 * Binds one discount into the merge-list row and runs the binding at once, so a recycled row shows
 * its new item before it is drawn.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemListMergeDiscountBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

class ListMergeDiscountViewHolder(val binding: ItemListMergeDiscountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SPMDiscount
    ) {
        binding.apply {
            discount = item
            executePendingBindings()
        }
    }
}
