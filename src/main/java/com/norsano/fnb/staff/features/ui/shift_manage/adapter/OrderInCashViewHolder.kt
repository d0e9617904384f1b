package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemOrderInCashBinding
import com.norsano.fnb.staff.databinding.ItemOrderInCashHeaderBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.utils.FormatUtil

/** An order paid with the payment method of the list: its name and the amount paid by that method. */
class OrderInCashViewHolder(val binding: ItemOrderInCashBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(order: SPMOrder, paymentId: String) {
        binding.order = order
        binding.tvCode.text = order.name
        val paid = order.payments.filter { it.paymentMethodId == paymentId }.fold(java.math.BigDecimal.ZERO) { sum, it -> sum.add(it.moneyCollected) }
        binding.tvAmount.text = FormatUtil.formatMoney(paid)
        binding.executePendingBindings()
    }
}

/** Header row: the total of the list (bound from the order it carries). */
class OrderInCashViewHolderHeader(val binding: ItemOrderInCashHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(order: SPMOrder) {
        binding.order = order
        binding.executePendingBindings()
    }
}
