/*
 * Holds one customer row's binding. bind sets the customer variable and executes it at once, so a
 * recycled row never shows the previous customer.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCustomerFilterBinding
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class CustomerFilterViewHolder(val binding: ItemCustomerFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMCustomerWithAddress) {
        binding.customer = item
        binding.executePendingBindings()
    }
}
