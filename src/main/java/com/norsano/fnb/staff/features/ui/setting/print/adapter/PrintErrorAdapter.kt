/*
 * Lists failed print jobs. Each SPMPrintError is bound as the layout model and its fields are also
 * copied straight into the row's text views. Print and delete taps pass the view, position, id and
 * an action string to onItemClick, and removeItem drops one row from the list in place.
 */
package com.norsano.fnb.staff.features.ui.setting.print.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemPrintErrorBinding
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintError
import com.norsano.fnb.staff.features.utils.OnItemClickPrintError

class PrintErrorAdapter : RecyclerView.Adapter<PrintErrorViewHolder>() {

    /**
     * Assigning a new list redraws every row; removeItem later changes this same list in place.
     */
    var items: List<SPMPrintError> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onItemClick: OnItemClickPrintError? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PrintErrorViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
        holder.binding.tvDate.text = data.date
        holder.binding.tvType.text = data.type
        holder.binding.tvNamePrinter.text = data.namePrinter
        holder.binding.tvTypePrinter.text = data.typePrinter
        holder.binding.tvName.text = data.nameObject
        holder.binding.tvDineType.text = data.dineType
        holder.binding.tvActionPrint.setOnClickListener {
            // The position is captured at bind time, so after a removal the rows below must be
            // rebound to report their shifted positions.
            onItemClick?.onItemClickListener(it, position, data.id, "print")
        }
        holder.binding.tvActionDelete.setOnClickListener {
            onItemClick?.onItemClickListener(it, position, data.id, "delete")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrintErrorViewHolder {
        val binding =
            ItemPrintErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrintErrorViewHolder(binding)
    }

    /**
     * notifyItemRangeChanged rebinds rows from the removed position onward, so their click
     * listeners capture new positions. For example, removing position 1 of 4 leaves 3 items and
     * rebinds from position 1 on. If removeAt throws, for example on an out-of-range position, the
     * exception is swallowed and no notification is sent.
     */
    fun removeItem(position: Int) {
        try {
            (items as MutableList).removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, items.size)
        } catch (_: Exception) {
        }
    }
}
