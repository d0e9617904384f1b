/*
 * Binds a regular menu item into ItemMenuCategoryBinding and reports clicks on it as the item's
 * spmItem through the callback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuCategoryBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView

class ItemCategoryViewHolder(
    private val binding: ItemMenuCategoryBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ItemModelView,
        callback: ListAdapterCallback?,
    ) {
        binding.viewModel = item
        // Set as a layout binding variable. Clicks are dropped when spmItem or callback is null.
        binding.setOnClickListener {
            item.spmItem?.let { category ->
                callback?.onCategoryItemClickListener(category)
            }
        }
        binding.executePendingBindings()
    }
}
