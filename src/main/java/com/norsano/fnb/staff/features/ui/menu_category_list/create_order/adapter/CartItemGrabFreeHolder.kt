/*
 * Binds one free-item row of the Grab cart from the item, the discount list and the menu view
 * model. The holder sets no click listener.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCartGrabFreeItemBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel

class CartItemGrabFreeHolder(
        private val binding: ItemCartGrabFreeItemBinding
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: SPItemModelView, listDiscount: List<SPMDiscount>?, viewModel: MenuAndOderListViewModel) {
        binding.viewModels = item
        binding.menuViewModel = viewModel
        binding.disCounts = listDiscount
        binding.executePendingBindings()
    }
}
