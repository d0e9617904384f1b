/*
 * Shows a combo row in the removal section, with a nested list of its sub-items. It is built like
 * the new-combo holder, with a fresh nested adapter per bind and the layout variables set from the
 * combo, count and position. Here both plus and minus taps are guarded by checks on the combo
 * before the callback is called.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemComboRemoveInCartBinding
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.ItemInComboAdapter

class OrderComboRemoveViewHolder(val binding: ItemComboRemoveInCartBinding, private val callback: ListAdapterCallback?) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        p: Int, item: SPCartComboModelView, itemCount: Int
    ) {
        val itemInComboAdapter = ItemInComboAdapter()
        // All sub-items are listed with no mIsCheckCombo filter, unlike the new-combo holder.
        itemInComboAdapter.items = item.mItems
        binding.apply {
            setViewModels(item)
            setListCount(itemCount)
            setPosition(p)
            rcvItem.adapter = itemInComboAdapter
            framePlus.setOnClickListener {
                // Plus reaches the callback only while isCanPlusDecrease is true; otherwise the
                // tap is dropped.
                if (item.isCanPlusDecrease())
                    callback?.onItemIncreaseProductCart(adapterPosition)
            }
            frameMinus.setOnClickListener {
                // Minus is gated separately by isEnableDecreaseRemove.
                if (item.isEnableDecreaseRemove())
                    callback?.onItemDecreaseProductCart(adapterPosition)
            }
            quantity.setOnClickListener {
                callback?.onInputQuantity(it, adapterPosition)
            }
            executePendingBindings()
        }
    }
}
