/*
 * Lists the payments collected on a bill, with one DetailBillPaymentViewHolder for each
 * SPMOrderPayment in items. The adapter holds the list itself rather than diffing it, so every
 * assignment to items triggers a full refresh. Each bind reads the payment at the row's position.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCartBookingPaymentBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.features.utils.OnItemClick

class DetailBillPaymentAdapter : RecyclerView.Adapter<DetailBillPaymentViewHolder>() {

    /**
     * Starts empty, so the list shows zero rows until the first assignment.
     */
    var items: List<SPMOrderPayment> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailBillPaymentViewHolder {
        val binding = ItemCartBookingPaymentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DetailBillPaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailBillPaymentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
