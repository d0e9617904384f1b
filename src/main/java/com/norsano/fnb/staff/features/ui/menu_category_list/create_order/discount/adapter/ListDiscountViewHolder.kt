/*
 * Binds one selectable discount into its row and runs the binding at once, so the row is correct
 * before it is measured.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemListDiscountBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

class ListDiscountViewHolder(val binding: ItemListDiscountBinding) :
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
