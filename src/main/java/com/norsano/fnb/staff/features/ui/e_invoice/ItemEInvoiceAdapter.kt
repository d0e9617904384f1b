/*
 * Shows the line items of an e-invoice in a RecyclerView. Each row is bound through
 * ItemEInvoiceViewHolder, and row taps are reported to onItemClick.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemEInvoiceItemBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMItemInvoice
import com.norsano.fnb.staff.features.utils.OnItemClick

class ItemEInvoiceAdapter : RecyclerView.Adapter<ItemEInvoiceViewHolder>() {

    var items: List<SPMItemInvoice> = arrayListOf()
        set(value) {
            field = value
            // Any new list, even one equal to the old, redraws every row.
            notifyDataSetChanged()
        }

    var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemEInvoiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemEInvoiceItemBinding = ItemEInvoiceItemBinding.inflate(inflater, parent, false)
        return ItemEInvoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemEInvoiceViewHolder, position: Int) {
        holder.bind(items[position])
        // Each bind sets a new listener, replacing the one left from the row's previous item.
        holder.binding.rootView.setOnClickListener {
            // adapterPosition is read at tap time, so it is the row's current position. It can be
            // RecyclerView.NO_POSITION while the row is being removed.
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
