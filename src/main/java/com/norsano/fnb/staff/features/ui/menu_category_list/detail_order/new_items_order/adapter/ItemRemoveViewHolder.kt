/*
 * Shows one cart item row through data binding and turns taps into ListAdapterCallback calls keyed
 * by the holder's adapter position. One click listener on the binding routes the unit, quantity,
 * plus and minus views by id. The row root only opens weight entry for weight-type items. With a
 * null callback every tap does nothing.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemDetailRemoveOrderBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class ItemRemoveViewHolder(val binding: ItemDetailRemoveOrderBinding, private val callback: ListAdapterCallback?) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Set once in init and shared across rebinds, so it reads adapterPosition at tap time
        // instead of holding a bound position.
        binding.setOnClickListener {
            // Ids other than these four fall through with no action.
            when(it.id){
                R.id.unit_cart -> {
                    callback?.onItemWeightCLickListener(adapterPosition)
                }
                R.id.quantity -> {
                    callback?.onInputQuantity(it, adapterPosition)
                }
                R.id.framePlus -> {
                    callback?.onItemIncreaseProductCart(adapterPosition)
                }
                R.id.frameMinus -> {
                    callback?.onItemDecreaseProductCart(adapterPosition)
                }
            }
        }
    }

    fun bind(item: SPItemModelView) {
        binding.apply {
            setViewModels(item)
            // Set again on each bind because it captures this bind's item. A recycled holder
            // therefore tests the current item's weight type.
            layoutRoot.setOnClickListener {
                if (item.isWeightType()) {
                    callback?.onItemWeightCLickListener(adapterPosition)
                }
            }
            // Applies the new variables at once, so a recycled row does not show the previous item
            // for a frame.
            executePendingBindings()
        }
    }
}
