/*
 * Feeds the print style list and keeps each item's isSelected flag in step with taps. A tap marks
 * only the tapped row as selected and redraws every row, and itemSelected reads the flag back for
 * the fragment.
 */
package com.norsano.fnb.staff.features.ui.setting.print.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemPrinterTypeBinding
import com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle

class PrinterTypeAdapter : RecyclerView.Adapter<PrinterTypeViewHolder>() {
    var items = listOf<SPDataPrintStyle>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returns the first item whose flag is set; it throws if none is set, for example when no item
     * arrived selected and no row was tapped yet.
     */
    val itemSelected: SPDataPrintStyle
        get() = items.first { it.isSelected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterTypeViewHolder {
        return PrinterTypeViewHolder(
            ItemPrinterTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PrinterTypeViewHolder, position: Int) {
        holder.bind(items[position])
        // Tapping row 2 of 4 sets the flags to false, false, true, false; the full refresh then
        // clears the old row's highlight as well.
        holder.binding.lnType.setOnClickListener {
            items.forEachIndexed { index, item ->
                item.isSelected = position == index
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }
}
