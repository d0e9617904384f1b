/*
 * Binds an SPMCash to the normal row's layout. executePendingBindings applies the model
 * immediately, so the row's views match the item as soon as bind returns.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemNotHandOverBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash

class NotHandOverViewHolder(
        val binding: ItemNotHandOverBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMCash) = binding.run {
        model = item
        executePendingBindings()
    }
}
