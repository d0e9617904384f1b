/*
 * Fills one order row. The order goes to the layout's data binding, and the amount and order
 * number are set on the text views directly. The number gets a '#' prefix, so number 42 shows as
 * #42.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemOrderWithoutCashBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.utils.FormatUtil

class OrderWithoutCashViewHolder constructor(private val binding: ItemOrderWithoutCashBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMOrder) {
        binding.order = item
        binding.tvAmount.text = FormatUtil.formatMoney(item.totalPrice)
        binding.tvCode.text = "#${item.number}"
        binding.executePendingBindings()
    }
}
