/*
 * Binds a business-by-hour cart row by handing the item to the layout and applying it at once; the
 * adapter sets the click handling.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCartItemByHourGrabBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class DetailOrderHourViewHolder(
    val binding: ItemCartItemByHourGrabBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPItemModelView){
        binding.viewModels = item
        binding.executePendingBindings()
    }

}
