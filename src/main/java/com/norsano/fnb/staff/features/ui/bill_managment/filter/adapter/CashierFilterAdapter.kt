/*
 * Shows cashier rows through data binding and reports taps through an optional OnItemClick.
 * Assigning items redraws the whole list.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCashierFilterBinding
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.utils.OnItemClick

class CashierFilterAdapter : RecyclerView.Adapter<CashierFilterViewHolder>() {
    /**
     * Only assignment calls notifyDataSetChanged; changing the list in place does not redraw.
     */
    var items: List<SPMStaff> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: OnItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashierFilterViewHolder =
        CashierFilterViewHolder(
            ItemCashierFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: CashierFilterViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.rootView.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time, so the index follows
            // later inserts or removals.
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
