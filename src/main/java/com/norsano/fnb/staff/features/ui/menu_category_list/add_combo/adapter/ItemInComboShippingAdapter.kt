/*
 * Shows SPItemModelView entries in ItemInComboShippingCartBinding rows, each filled by
 * ItemInComboShippingViewHolder.bind. It follows the same shape as ItemInComboAdapter: one view
 * type, an item count taken from items, and no notify call when items is reassigned. Because of
 * that, the caller has to notify the adapter itself before the rows change.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemInComboShippingCartBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class ItemInComboShippingAdapter : RecyclerView.Adapter<ItemInComboShippingViewHolder>() {
    var items: List<SPItemModelView> = mutableListOf()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemInComboShippingViewHolder {
        val binding =
            ItemInComboShippingCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  ItemInComboShippingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemInComboShippingViewHolder, position: Int) = holder.bind(items[position])
}
