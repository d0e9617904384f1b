/*
 * Binds one combo row in the cart. Only the combo's items with mIsCheckCombo set are shown, in a
 * nested list. The combo, the row position and the total row count go to the layout variables.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCartComboGrabBinding
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.adapter.ItemInComboAdapter
import com.norsano.fnb.staff.features.utils.enableClickListener

class CartComboGrabHolder(private val binding: ItemCartComboGrabBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        position: Int,
        item: SPCartComboModelView,
        listCount: Int,
    ) {
        // A new nested adapter is created on every bind, so a recycled row never keeps the
        // previous combo's items.
        val itemInComboAdapter = ItemInComboAdapter()
        val listItem = item.mItems.filter { it.mIsCheckCombo }
        itemInComboAdapter.items = listItem
        binding.viewModels = item
        binding.listCount = listCount
        binding.position = position
        binding.rcvItem.adapter = itemInComboAdapter
        binding.rcvItem.enableClickListener()
        // Applies the new variables immediately, so a recycled row does not briefly show the
        // previous combo.
        binding.executePendingBindings()
    }
}
