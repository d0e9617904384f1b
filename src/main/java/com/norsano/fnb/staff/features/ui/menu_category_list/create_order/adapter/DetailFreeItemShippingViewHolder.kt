/*
 * Binds a discount-variant cart row in the shipping order detail. The item, the adapter's discount
 * list (which may be null), the row index and the total row count are handed to the layout's
 * binding variables.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCartFreeDetailShippingBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class DetailFreeItemShippingViewHolder(
    private val binding: ItemCartFreeDetailShippingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        item: SPItemModelView,
        listDiscount: List<SPMDiscount>?,
        itemCount: Int
    ) {
        binding.viewModels = item
        binding.disCounts = listDiscount
        binding.listCount = itemCount
        binding.position = position
        // Applies the variables now rather than on the next frame, so a recycled row never briefly
        // shows the previous item.
        binding.executePendingBindings()
    }
}
