/*
 * Holds one search row and fills it by handing a Model to the data-binding layout, applying the
 * change at once.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemSubCategoryBinding
import com.norsano.fnb.staff.domain.model.Model

class SearchHolder(val binding: ItemSubCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: Model
    ) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
