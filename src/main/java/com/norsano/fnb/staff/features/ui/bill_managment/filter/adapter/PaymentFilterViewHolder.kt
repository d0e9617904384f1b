/*
 * Binds one payment-method row by handing the method to the data binding and applying it at once,
 * so a recycled row never shows the previous method.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemPaymentMethodFilterBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

class PaymentFilterViewHolder(val binding: ItemPaymentMethodFilterBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMOrderPaymentMethod) {
        binding.payment = item
        binding.executePendingBindings()
    }
}
