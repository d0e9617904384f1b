/*
 * Shows one cart line in the split-cart list and routes its clicks to the shared
 * ListAdapterCallback by clicked view id, with the row's adapter position. bind must run before
 * clicks mean anything, since it sets the row's item and discount list.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemSplitCartBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class SplitCartItemHolder(private val binding: ItemSplitCartBinding, private val callback: ListAdapterCallback?, private val list: List<SPMDiscount>?) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // One listener serves every clickable view in the layout; ids not matched below are
        // ignored.
        binding.setOnClickListener {
            when (it.id) {

                R.id.img_minus -> {
                    // adapterPosition can be RecyclerView.NO_POSITION while the row is being
                    // removed or re-laid out, so callbacks should check it.
                    callback?.onItemDecreaseProductCart(adapterPosition)
                }

                R.id.img_plus -> {
                    callback?.onItemIncreaseProductCart(adapterPosition)
                }

                // Tapping either the content area or the whole row toggles the same check state.
                R.id.layout_content, R.id.layout_root -> {
                    callback?.onItemCheckBokCart(adapterPosition)
                }

                R.id.layout_unit_cart_edit -> {
                    callback?.onItemWeightCLickListener(adapterPosition)
                }

                // The clicked view itself is passed along with the position.
                R.id.quantity -> {
                    callback?.onInputQuantity(it, adapterPosition)
                }
            }
        }
    }

    fun bind(item: SPItemModelView) {
        binding.viewModels = item
        binding.disCounts = list
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item's values.
        binding.executePendingBindings()
    }
}
