package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.booking.SPMBookingCartPayment
import com.norsano.fnb.staff.databinding.ItemCartBookingPaymentBinding

/** A deposit payment row of a booking cart; the adapter fills its texts after bind. */
class DetailCartBookingViewHolder(val binding: ItemCartBookingPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMBookingCartPayment) {
        binding.executePendingBindings()
    }
}
