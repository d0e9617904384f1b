/*
 * Fills list rows with customer debit records, either replacing the whole list or appending
 * another batch, and reports a tapped row through onItemClick.
 */
package com.norsano.fnb.staff.features.ui.customer_debit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebit
import com.norsano.fnb.staff.databinding.ItemCustomerDebitBinding

class CustomerDebitAdapter() : RecyclerView.Adapter<CustomerDebitViewHolder>() {

    private var listCustomer: MutableList<SPCustomerDebit> = mutableListOf()

    var onItemClick: ((SPCustomerDebit) -> Unit)? = null

    fun setListCustomer(value: MutableList<SPCustomerDebit>) {
        // Keeps the caller's list itself, so a later addMore appends into that same list.
        this.listCustomer = value
        notifyDataSetChanged()
    }

    fun getListCustomer() = listCustomer

    fun addMore(customers: List<SPCustomerDebit>) {
        // The insert range starts at the old size; with 20 rows and 10 added, rows 20 to 29 are
        // announced and existing rows are left alone.
        val start = listCustomer.size
        this.listCustomer.addAll(customers)
        notifyItemRangeInserted(start, customers.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerDebitViewHolder {
        val binding = ItemCustomerDebitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CustomerDebitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomerDebitViewHolder, position: Int) {
        holder.bind(listCustomer[position])
        val debit = listCustomer[position]
        // The listener captures the record bound here, so a tap reports that record.
        holder.binding.rootView.setOnClickListener {
            onItemClick?.let { click ->
                click(debit)
            }
        }
    }

    override fun getItemCount(): Int {
        return listCustomer.size
    }

}
