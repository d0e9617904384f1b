package com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuListBinding
import com.norsano.fnb.staff.databinding.ItemMenuListHeaderBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView

/** An item of the menu list; a tap reports the row and its position to MenuFragment. */
class ItemViewHolder(
    private val binding: ItemMenuListBinding,
    val callback: ListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { callback?.onItemCLickListener(it, adapterPosition) }
    }

    fun bind(item: ItemModelView) {
        binding.executePendingBindings()
    }
}

/** Category header row of the menu list; its layout binds no value. */
class HeaderViewHolder(private val binding: ItemMenuListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemModelView?) {
        binding.executePendingBindings()
    }
}
