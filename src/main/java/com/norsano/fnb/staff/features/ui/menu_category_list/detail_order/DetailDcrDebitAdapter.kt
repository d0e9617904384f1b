/*
 * Lists an order's debt collections in a RecyclerView, one row per SPDebtOrder. It uses the same
 * row layout as the booking deposit list. Each row shows the payment method name, the
 * debit-collection label in parentheses and the formatted amount.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.order_response.SPDebtOrder
import com.norsano.fnb.staff.databinding.ItemCartBookingPaymentBinding
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.formatMoney
import java.math.BigDecimal

class DetailDcrDebitAdapter : RecyclerView.Adapter<DetailDcrDebitViewHolder>() {
    /**
     * Each new list redraws every row through notifyDataSetChanged, so changes must come as a new
     * list.
     */
    var items = listOf<SPDebtOrder>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick : OnItemClick ?= null// listener in screen

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailDcrDebitViewHolder {
        val binding = ItemCartBookingPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailDcrDebitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailDcrDebitViewHolder, position: Int) {
        val item = items[position]
        // holder.bind runs first, then the text views below are set from the same item.
        holder.bind(item)
        val binding = holder.binding

        binding.tvTitle.text = item.paymentMethodName
        binding.tvDetail.text = "(" + binding.tvDetail.context.getString(R.string.title_menu_manage_debit_collection)+")"
        // A null money is shown as BigDecimal.ZERO, so the amount view is never left empty.
        binding.tvMoney.text = (item.money?: BigDecimal.ZERO).formatMoney()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
