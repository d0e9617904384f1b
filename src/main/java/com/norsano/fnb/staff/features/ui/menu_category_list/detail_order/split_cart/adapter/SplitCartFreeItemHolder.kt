/*
 * Binds a free-item row of the split cart. It passes the layout the item, the discounts list,
 * whether splitting is enabled and the purchased item's checked state. On every bind a new click
 * listener is given to the layout; it forwards taps to the callback by view id, using the current
 * adapter position. When the adapter has decided that splitting is disabled, every tap is dropped.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemFreeSplitCartBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class SplitCartFreeItemHolder(
    private val binding: ItemFreeSplitCartBinding,
    private val callback: ListAdapterCallback?,
    private val list: List<SPMDiscount>
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPItemModelView, enableSplit: Boolean?, isCheck: Boolean) {
        binding.viewModels = item
        binding.enableSplit = enableSplit
        binding.isCheckPurchase = isCheck
        binding.disCounts = list
        binding.executePendingBindings()
        binding.setOnClickListener {
            // enableSplit is nullable, and only an explicit false blocks taps, so null acts like
            // enabled. The value is captured at this bind, so a locked row stays locked until it
            // is bound again.
            if (enableSplit == false) return@setOnClickListener
            when (it.id) {
                R.id.img_plus -> {
                    callback?.onItemIncreaseProductCart(adapterPosition)
                }
                R.id.img_minus -> {
                    callback?.onItemDecreaseProductCart(adapterPosition)
                }
                R.id.quantity -> {
                    callback?.onInputQuantity(it, adapterPosition)
                }
                // The content area and the row root both go to the same check handler.
                R.id.layout_content -> {
                    callback?.onItemCheckBokCart(adapterPosition)
                }
                R.id.layout_root -> {
                    callback?.onItemCheckBokCart(adapterPosition)
                }
                R.id.layout_unit_cart_edit -> {
                    callback?.onItemWeightCLickListener(adapterPosition)
                }
            }
        }
    }
}
