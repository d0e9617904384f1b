/*
 * Shows one applied discount row through data binding and sends taps on its delete label to the
 * list callback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDiscountBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class DiscountViewHolder(val binding: ItemDiscountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMDiscount, mCallback: ListAdapterCallback?) {
        binding.apply {
            // The position is read at tap time, so it follows later moves; NO_POSITION, which a
            // row being removed can report, is dropped rather than passed to onItemDiscountRemove.
            textViewDelete.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { mCallback?.onItemDiscountRemove(it) } }
            discount = item
            executePendingBindings()
        }
    }
}
