/*
 * Binds one order item, its adapter position and the total list count into the by-hour row layout,
 * then flushes the bindings at once so the row is drawn with current data.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDetailItemByHourBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem

class ItemByHourViewHolder(val binding: ItemDetailItemByHourBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMOrderItem, count: Int) {
        binding.run {
            model = item
            position = adapterPosition
            listCount = count
            executePendingBindings()
        }
    }
}
