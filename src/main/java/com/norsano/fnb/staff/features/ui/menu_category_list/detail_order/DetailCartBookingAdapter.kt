/*
 * Lists a booking cart's deposit payments in a RecyclerView, one row per SPMBookingCartPayment.
 * Each row shows the payment method name, a deposit label in parentheses and the formatted deposit
 * amount.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.booking.SPMBookingCartPayment
import com.norsano.fnb.staff.databinding.ItemCartBookingPaymentBinding
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.formatMoney

class DetailCartBookingAdapter : RecyclerView.Adapter<DetailCartBookingViewHolder>() {
    /**
     * Each new list redraws every row through notifyDataSetChanged. Only assigning the property
     * triggers this, so changes must come as a new list.
     */
    var items = listOf<SPMBookingCartPayment>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick : OnItemClick ?= null// listener in screen

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailCartBookingViewHolder {
        val binding = ItemCartBookingPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailCartBookingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailCartBookingViewHolder, position: Int) {
        val item = items[position]
        // holder.bind runs first, then the three text views below are set from the same item.
        holder.bind(item)
        val binding = holder.binding

        binding.tvTitle.text = item.paymentMethodName
        // The label comes from the string resource and is wrapped as "(" + label + ")".
        binding.tvDetail.text = "("+binding.tvDetail.context.getString(R.string.deposit_money_title)+")"
        binding.tvMoney.text = item.depositTableMoney.formatMoney()

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
