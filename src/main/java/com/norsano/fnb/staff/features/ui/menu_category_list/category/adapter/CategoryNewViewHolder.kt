/*
 * Binds one CategoryModelNewView into a data-bound category row and forwards taps on frameItem to
 * the callback as the row's adapter position.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCategoryNewBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelNewView

class CategoryNewViewHolder(
    private val binding: ItemCategoryNewBinding,
    private val callback: ListAdapterCallback?
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: CategoryModelNewView) {
        binding.viewModel = item
        binding.frameItem.setOnClickListener {
            if (item.isPlaceHolder) {
                return@setOnClickListener
            }
            // The position is read when the tap happens, not at bind time, so it follows later
            // moves; it is -1 if the holder is no longer attached.
            callback?.onItemCLickListener(adapterPosition)
        }
        // Applies the new viewModel at once so a recycled row does not show the previous item's
        // data for a frame.
        binding.executePendingBindings()
    }
}
