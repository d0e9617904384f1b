/*
 * Binds a plain cart item row. The item, the adapter's discount list (the signature allows null),
 * the row index and the total row count become layout variables, applied at once by
 * executePendingBindings.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCartDetailShippingBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class DetailOrderShippingViewHolder(
    private val binding: ItemCartDetailShippingBinding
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
        binding.executePendingBindings()
    }
}
