/*
 * Shows a list of invoice series strings with one selected value kept in itemFocus rather than on
 * the items. A row click stores that value, reports it to onItemClick and redraws every row so the
 * check moves.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemEInvoiceSeriesBinding
import com.norsano.fnb.staff.features.utils.OnItemClickString

class EInvoiceSeriesAdapter : RecyclerView.Adapter<EInvoiceSeriesViewHolder>() {
    var onItemClick: OnItemClickString? = null
    /**
     * Rows are matched by value, so equal strings all show as selected. Replacing items keeps this
     * value.
     */
    var itemFocus: String = ""
    var items = listOf<String>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EInvoiceSeriesViewHolder {
        val binding = ItemEInvoiceSeriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EInvoiceSeriesViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: EInvoiceSeriesViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.bind(item, itemFocus)
        holder.binding.root.setOnClickListener {
            itemFocus = item
            onItemClick?.onItemClickListener(it, item)
            // A full redraw is needed because the row that was checked before must also drop its
            // check.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): String {
        return items[position]
    }
}
