/*
 * Lists payment methods for a filter screen, one data-bound row each, and reports row clicks to
 * onItemClick with the row's position at the moment of the click. Replacing items redraws every
 * row. The adapter keeps no selection state of its own, so any highlighting must come from the
 * bound items.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemPaymentMethodFilterBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.utils.OnItemClick

class PaymentFilterAdapter: RecyclerView.Adapter<PaymentFilterViewHolder>() {

    var onItemClick: OnItemClick? = null

    var items: List<SPMOrderPaymentMethod> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentFilterViewHolder {
        return PaymentFilterViewHolder(ItemPaymentMethodFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PaymentFilterViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.rootView.setOnClickListener {
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size
}
