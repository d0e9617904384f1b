/*
 * Binds one plain item row of the Grab cart. The layout gets the item, the discounts, the row's
 * position and the list size, and the holder sets no click listener.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCartItemGrabBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class CartItemGrabHolder(
        private val binding: ItemCartItemGrabBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Position and itemCount are stored as given. The adapter passes its own adapterPosition and
     * item count.
     */
    fun bind(position: Int, item: SPItemModelView, listDiscount: List<SPMDiscount>?, itemCount: Int) {
        binding.viewModels = item
        binding.disCounts = listDiscount
        binding.listCount = itemCount
        binding.position = position
        binding.executePendingBindings()
    }


}
