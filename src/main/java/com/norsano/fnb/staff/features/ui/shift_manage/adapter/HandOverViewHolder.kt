/*
 * Holds the normal row's binding. bind sets the model and runs pending bindings immediately, so a
 * recycled row never shows its previous item.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemHandOverBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash

class HandOverViewHolder(
        val binding: ItemHandOverBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMCash) = binding.run {
        model = item
        executePendingBindings()
    }
}
