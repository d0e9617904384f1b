/*
 * Fills one payment row with the method name and the collected amount passed through formatMoney,
 * and hides the detail text. Views are set directly; executePendingBindings only flushes any
 * expressions the layout declares.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCartBookingPaymentBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.features.utils.formatMoney

class DetailBillPaymentViewHolder(val binding: ItemCartBookingPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMOrderPayment) {
        with(binding) {
            tvTitle.text = item.paymentMethodName
            // tvDetail is set GONE on every bind, so a recycled row never shows a detail line.
            tvDetail.visibility = View.GONE
            tvMoney.text = item.moneyCollected.formatMoney()
            executePendingBindings()
        }
    }
}
