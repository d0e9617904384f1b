/*
 * Lists published e-invoices in a RecyclerView, with each row drawn by EInvoiceViewHolder. Row
 * taps go to onItemClick with the row's position, and callers turn that position back into an
 * invoice with getItem.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemEInvoiceBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.features.utils.OnItemClick

class EInvoiceAdapter: RecyclerView.Adapter<EInvoiceViewHolder>() {

    var onItemClick: OnItemClick? = null

    /**
     * Assigning a new list redraws every row, while changing the current list in place sends no
     * notification.
     */
    var items = mutableListOf<SPMInvoicePublished>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EInvoiceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemEInvoiceBinding.inflate(layoutInflater, parent, false)
        return EInvoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EInvoiceViewHolder, position: Int) {
        // The flag is true for every row but the last; with 3 items, rows 0 and 1 get true and row
        // 2 gets false.
        holder.bind(items[position], holder.adapterPosition != items.size - 1)
        holder.binding.viewRoot.setOnClickListener {
            // The position is read when the tap happens, so it stays correct after rows shift.
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): SPMInvoicePublished {
        return items[position]
    }
}
