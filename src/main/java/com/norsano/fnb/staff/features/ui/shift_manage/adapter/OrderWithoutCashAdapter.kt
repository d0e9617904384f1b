/*
 * Lists orders with one row layout and no header, so each list element is bound to its own
 * OrderWithoutCashViewHolder row.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemOrderWithoutCashBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrder

class OrderWithoutCashAdapter constructor(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list redraws all rows. The list is the adapter's only state.
     */
    var items = listOf<SPMOrder>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemOrderWithoutCashBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderWithoutCashViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates
        // OrderWithoutCashViewHolder.
        val item = items[position]
        (holder as OrderWithoutCashViewHolder).bind(item)
    }

}
