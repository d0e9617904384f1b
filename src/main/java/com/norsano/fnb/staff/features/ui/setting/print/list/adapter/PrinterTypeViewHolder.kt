/*
 * Wraps one data-bound row of the print style list, and bind runs pending bindings at once so the
 * row shows its new item before it is drawn.
 */
package com.norsano.fnb.staff.features.ui.setting.print.list.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemPrinterTypeBinding
import com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle

class PrinterTypeViewHolder(val binding: ItemPrinterTypeBinding)
    : RecyclerView.ViewHolder(binding.root){
    fun bind(item: SPDataPrintStyle) {
        binding.model = item
        binding.executePendingBindings()
    }
}
