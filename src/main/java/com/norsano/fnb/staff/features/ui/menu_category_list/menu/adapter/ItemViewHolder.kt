package com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuListBinding
import com.norsano.fnb.staff.databinding.ItemMenuListHeaderBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.bindingadapter.setImageItemViewNew
import com.norsano.fnb.staff.features.ui.bindingadapter.setTextMenuItemPrice
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView

/** An item of the menu list (its image, name and price); a tap reports the row and its position to MenuFragment. */
class ItemViewHolder(
    private val binding: ItemMenuListBinding,
    val callback: ListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { callback?.onItemCLickListener(it, adapterPosition) }
    }

    fun bind(item: ItemModelView) {
        binding.apply {
            setImageItemViewNew(imgItemMenu, item)
            txtMenuItemName.text = item.item?.nameModel
            setTextMenuItemPrice(txtItemMenuPrice, item)
        }
        binding.executePendingBindings()
    }
}

/** Header row of the menu list: the name of the menu its items belong to. */
class HeaderViewHolder(private val binding: ItemMenuListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemModelView?) {
        binding.tvName.text = item?.header?.name
        binding.executePendingBindings()
    }
}
