/*
 * Holds one inflated customer debit row and shows a record by handing it to the layout's data
 * binding variable.
 */
package com.norsano.fnb.staff.features.ui.customer_debit.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebit
import com.norsano.fnb.staff.databinding.ItemCustomerDebitBinding

class CustomerDebitViewHolder(val binding: ItemCustomerDebitBinding) :
    RecyclerView.ViewHolder(binding.rootView) {

    fun bind(customer: SPCustomerDebit) {
        binding.customer = customer
    }
}
