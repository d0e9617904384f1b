/*
 * Binds one non-cash payment row by giving the payment to the layout's data binding and applying
 * it right away, before the row is drawn.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCashOtherBinding
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment

class OtherPaymentViewHolder constructor(val binding: ItemCashOtherBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMShiftNonCashPayment) {
        binding.model = item
        binding.executePendingBindings()
    }
}
