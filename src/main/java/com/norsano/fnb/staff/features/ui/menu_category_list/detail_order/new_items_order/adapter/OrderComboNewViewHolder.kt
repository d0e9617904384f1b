/*
 * Shows a newly added combo row with a nested list of its chosen sub-items. Each bind builds a
 * fresh ItemInComboAdapter and passes the combo, list size and position to the layout. It then
 * wires the plus, minus and quantity taps to the callback, using adapterPosition at tap time.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemComboNewInCartBinding
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.ItemInComboAdapter

class OrderComboNewViewHolder(val binding: ItemComboNewInCartBinding, private val callback: ListAdapterCallback?) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        p: Int, item: SPCartComboModelView, itemCount: Int
    ) {
        // A new adapter on each bind keeps a recycled holder from showing another combo's
        // sub-items.
        val itemInComboAdapter = ItemInComboAdapter()
        // Only sub-items with mIsCheckCombo set are listed. For example, a combo with four
        // sub-items, two checked, shows two rows.
        itemInComboAdapter.items = item.mItems.filter { it.mIsCheckCombo }.toMutableList()
        binding.apply {
            setViewModels(item)
            setListCount(itemCount)
            setPosition(p)
            rcvItem.adapter = itemInComboAdapter
            framePlus.setOnClickListener {
                callback?.onItemIncreaseProductCart(adapterPosition)
            }
            frameMinus.setOnClickListener {
                // Minus is ignored while isEnableDecreaseNew is false, but plus has no guard.
                if (item.isEnableDecreaseNew())
                    callback?.onItemDecreaseProductCart(adapterPosition)
            }
            quantity.setOnClickListener {
                callback?.onInputQuantity(it, adapterPosition)
            }
            // Flushes bindings now so the row reflects this combo before layout.
            executePendingBindings()
        }
    }
}
