/*
 * Sets an SPMPrintError as the row layout's model variable and applies the binding immediately.
 * PrintErrorAdapter writes the same fields into text views right after this call.
 */
package com.norsano.fnb.staff.features.ui.setting.print.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemPrintErrorBinding
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintError

class PrintErrorViewHolder(val binding: ItemPrintErrorBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMPrintError) {
        binding.model = item
        binding.executePendingBindings()
    }

}
