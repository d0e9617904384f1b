package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuListHeaderBinding
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView

/** Header row of the category item list; its layout binds no value. */
class HeaderCategoryViewHolder(private val binding: ItemMenuListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemModelView) {
        binding.executePendingBindings()
    }
}
