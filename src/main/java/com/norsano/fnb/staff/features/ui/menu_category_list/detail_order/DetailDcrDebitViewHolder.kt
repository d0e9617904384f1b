package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.order_response.SPDebtOrder
import com.norsano.fnb.staff.databinding.ItemCartBookingPaymentBinding

/** A debt-collection payment row, on the booking payment layout; the adapter fills its texts after bind. */
class DetailDcrDebitViewHolder(val binding: ItemCartBookingPaymentBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPDebtOrder) {
        binding.executePendingBindings()
    }
}
