/*
 * Shows customer rows through data binding and reports taps through an optional OnItemClick.
 * Assigning items redraws the whole list.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCustomerFilterBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.features.utils.OnItemClick

class CustomerFilterAdapter : RecyclerView.Adapter<CustomerFilterViewHolder>() {
    /**
     * Only assignment calls notifyDataSetChanged; mutating the list in place leaves the rows
     * unchanged.
     */
    var items: List<SPMCustomerWithAddress> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerFilterViewHolder =
        CustomerFilterViewHolder(
            ItemCustomerFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: CustomerFilterViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.rootView.setOnClickListener {
            // The position is read at tap time, not bind time, so it stays right after the list
            // shifts.
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
