/*
 * Binds an SPMCash to the bottom row's layout. executePendingBindings applies the model right away
 * instead of on the next frame, so recycled rows update before drawing.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemNotHandOverBottomBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash

class NotHandOverBottomViewHolder(
        val binding: ItemNotHandOverBottomBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMCash) = binding.run {
        model = item
        executePendingBindings()
    }
}
