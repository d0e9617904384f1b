/*
 * Lists the shift's non-cash payments and reports taps on a row through an optional OnItemClick
 * listener. Each bind gives the payment to OtherPaymentViewHolder and attaches a new click
 * listener to the row root.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCashOtherBinding
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment
import com.norsano.fnb.staff.features.utils.OnItemClick

class OtherPaymentAdapter: RecyclerView.Adapter<OtherPaymentViewHolder>() {
    /**
     * While this is null, taps are ignored. It is read when a tap happens, so it can be set after
     * rows are bound.
     */
    var onItemClick: OnItemClick? = null

    var items: List<SPMShiftNonCashPayment> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherPaymentViewHolder {
        val binding = ItemCashOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherPaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OtherPaymentViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.run {
            itemRoot.setOnClickListener {
                // adapterPosition is read at tap time, so the reported index follows later moves
                // of the row rather than the position it had when bound.
                onItemClick?.onItemClickListener(it, holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
