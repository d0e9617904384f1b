/*
 * Binds a business-by-hour row of the split cart by passing the item to the layout. Its click
 * listener is set once in init and forwards only content and root taps to the callback's check
 * handler, using the current adapter position.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemSplitCartBusinessBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class SplitCartItemBusinessHolder(
    private val binding: ItemSplitCartBusinessBinding,
    private val callback: ListAdapterCallback?
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPItemModelView) {
        binding.apply {
            viewModels = item
            executePendingBindings()
        }
    }

    /**
     * Set once at construction because it depends on nothing bound; bind only replaces the item.
     */
    init {
        binding.setOnClickListener {
            when (it.id) {
                R.id.layout_content, R.id.layout_root -> {
                    callback?.onItemCheckBokCart(adapterPosition)
                }
            }
        }
    }
}
