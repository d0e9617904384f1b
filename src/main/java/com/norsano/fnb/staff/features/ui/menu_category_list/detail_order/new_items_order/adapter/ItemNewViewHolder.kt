/*
 * Holds one plain-item row of new items and turns its clicks into ListAdapterCallback calls keyed
 * by adapterPosition, which is read at click time so it reflects the row's current place. The init
 * handler is given to the binding once per holder and branches on the clicked view's id: minus,
 * plus, quantity or unit. bind sets the data-binding model and a root-click handler that acts only
 * for weight-type items.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemDetailNewOrderBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class ItemNewViewHolder(
    val binding: ItemDetailNewOrderBinding,
    private val callback: ListAdapterCallback?
) :
    RecyclerView.ViewHolder(binding.root) {


    init {
        binding.setOnClickListener {
            when (it.id) {
                R.id.frameMinus -> {
                    callback?.onItemDecreaseProductCart(adapterPosition)
                }
                R.id.framePlus -> {
                    callback?.onItemIncreaseProductCart(adapterPosition)
                }
                R.id.quantity -> {
                    callback?.onInputQuantity(it, adapterPosition)
                }
                R.id.unit_cart -> {
                    callback?.onItemWeightCLickListener(adapterPosition)
                }
            }
        }
    }

    fun bind(item: SPItemModelView) {
        this.binding.viewModels = item
        binding.layoutRoot.setOnClickListener {
            if (item.isWeightType()) {
                callback?.onItemWeightCLickListener(adapterPosition)
            }
        }
        // Applies the new model at once, so the row shows current values within this bind pass
        // rather than on a later frame.
        binding.executePendingBindings()

    }


}
