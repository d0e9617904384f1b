/*
 * Holds the bottom row's binding. bind sets the model and executes pending bindings at once, so
 * the row shows the new item before drawing.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemHandOverBottomBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash

class HandOverBottomViewHolder(
        val binding: ItemHandOverBottomBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMCash) = binding.run {
        model = item
        executePendingBindings()
    }
}
