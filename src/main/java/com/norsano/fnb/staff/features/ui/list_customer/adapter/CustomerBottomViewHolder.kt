/*
 * Binds one customer into the bottom row layout. It sets the item as the binding's viewModel,
 * reports clicks through the callback and tints ivColor from the palette. It then runs pending
 * bindings at once.
 */
package com.norsano.fnb.staff.features.ui.list_customer.adapter

import android.graphics.PorterDuff
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCustomerSearchBottomBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class CustomerBottomViewHolder(private val binding: ItemCustomerSearchBottomBinding) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: SPMCustomerWithAddress,
        callback: ListAdapterCallback?,
        colorRawz: List<Int>
    ) {
        // adapterPosition is read at click time, not at bind time.
        binding.setOnClickListener { callback?.onCustomerClickListener(adapterPosition) }
        binding.viewModel = item
        // Cycle the palette by position, falling back to the first color
        val position = (adapterPosition + 10) % 10
        if (position in 0..colorRawz.lastIndex) {
            binding.ivColor.setColorFilter(colorRawz[(position)], PorterDuff.Mode.SRC_ATOP)
        } else {
            binding.ivColor.setColorFilter(colorRawz[0], PorterDuff.Mode.SRC_ATOP)
        }
        binding.executePendingBindings()
    }
}
