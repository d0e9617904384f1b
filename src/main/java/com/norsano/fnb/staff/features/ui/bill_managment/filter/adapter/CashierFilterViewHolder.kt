/*
 * Holds one cashier row's binding. bind sets the staff variable and applies it at once, so a
 * recycled row never shows stale data.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCashierFilterBinding
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

class CashierFilterViewHolder(val binding: ItemCashierFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMStaff) {
        binding.staff = item
        binding.executePendingBindings()
    }
}
