/*
 * Binds one customer into the normal row layout. The item becomes the binding's viewModel, clicks
 * report the holder's position through the callback, and ivColor is tinted from the palette.
 * Pending bindings then run at once.
 */
package com.norsano.fnb.staff.features.ui.list_customer.adapter

import android.graphics.PorterDuff
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCustomerSearchBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class CustomerViewHolder(private val binding: ItemCustomerSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: SPMCustomerWithAddress,
        callback: ListAdapterCallback?,
        colorRawz: List<Int>
    ) {
        // The position is read when the click happens, so it reflects any later moves of the row.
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
