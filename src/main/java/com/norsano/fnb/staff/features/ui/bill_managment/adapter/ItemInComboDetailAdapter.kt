/*
 * Lists the items of one order combo. Each row gets its item plus the same combo object, so the
 * row layout can show item data in the context of that combo.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemOrderItemBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem

class ItemInComboDetailAdapter(val combo: SPMOrderCombo) : RecyclerView.Adapter<ItemInComboViewHolder>() {
    /**
     * Starts empty. Assigning a new list calls no notify method, so the list is best set before
     * the adapter is attached.
     */
    var items: List<SPMOrderItem> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemInComboViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOrderItemBinding.inflate(inflater, parent, false)
        return ItemInComboViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemInComboViewHolder, position: Int){
        // The combo is shared by every row and is not part of items.
        holder.bind(items[position], combo)
    }
}
