/*
 * Lists the payment methods applied to an order, each with its collected amount, and reports
 * amount, delete and QR-change taps to an OnItemMorePaymentClick listener. The adapter keeps its
 * own mutable `items` list. The setter, removeItem, setMoney and setEnable each change that list
 * or its elements, then redraw every row. Each row's look comes from two flags, isEnable and the
 * derived isChange, which decide which icons show, which taps act and which colours apply.
 * getMoney totals the collected amounts.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemMorePaymentBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.setTextColorz
import java.math.BigDecimal

class MorePaymentAdapter :
    BaseListAdapter<SPMOrderPaymentMethod, RecyclerView.ViewHolder>(MorePaymentDiffCallback()) {

    var onItemClick: OnItemMorePaymentClick? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as PaymentMethodSettingViewHolder).bind(position, item)
    }

    var items: MutableList<SPMOrderPaymentMethod> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentMethodSettingViewHolder {
        val binding = ItemMorePaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodSettingViewHolder(binding)
    }

    inner class PaymentMethodSettingViewHolder(
        private val binding: ItemMorePaymentBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: SPMOrderPaymentMethod) {
            // True for a QR payment that is disabled, or for any item already flagged isChange;
            // for example, isPaymentByQr true and isEnable false gives true.
            val isChange = (item.isPaymentByQr && !item.isEnable) || item.isChange
            // Delete shows only on enabled rows while more than one method remains, so the last
            // method cannot be removed from the list.
            binding.ivDelete.isVisible = items.size > 1 && item.isEnable
            binding.ivChange.isVisible = isChange
            binding.tvPaymentName.text = item.getMethodName(binding.tvPaymentName.context)
            binding.tvMoney.text = (item.moneyCollected ?: BigDecimal.ZERO).formatMoney()
            binding.tvMoney.setOnClickListener {
                // Disabled rows ignore amount taps; a missing amount is sent as zero.
                if (!item.isEnable) {
                    return@setOnClickListener
                }
                onItemClick?.onMoneyClickListener(
                    item.clientId,
                    item.moneyCollected ?: BigDecimal.ZERO,
                    item.getMethodName(binding.tvPaymentName.context)
                )
            }
            binding.ivDelete.setOnClickListener {
                onItemClick?.onDeleteClickListener(item.clientId)
                // Uses the position captured at bind time. The full redraw in removeItem rebinds
                // every row, so the remaining rows capture positions that match the shortened
                // list.
                removeItem(position)
            }
            binding.ivChange.setOnClickListener {
                onItemClick?.onChangePaymentQr(item.clientId)
            }
            binding.tvPaymentName.setOnClickListener {
                // Tapping the name opens the QR change only for rows that show the change icon.
                if (isChange) {
                    onItemClick?.onChangePaymentQr(item.clientId)
                }
            }
            binding.tvPaymentName.setTextColorz(
                if(isChange) R.color.color_promo_code_done else R.color.clr_main_dark
            )
            binding.tvMoney.setBackgroundResource(
                if (!item.isEnable) {
                    R.drawable.bg_border_gray
                } else {
                    R.drawable.bg_enter_money
                }
            )
            binding.tvMoney.setTextColorz(
                if(item.isEnable) R.color.azure_radiance else R.color.clr_main_dark
            )
            binding.executePendingBindings()
        }
    }

    /**
     * An index out of range throws inside the try and is swallowed, leaving the list unchanged and
     * no redraw.
     */
    fun removeItem(position: Int) {
        try {
            items.removeAt(position)
            notifyDataSetChanged()
        } catch (e: Exception) {
            // do nothing
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMoney(id: String, money: BigDecimal) {
        // Only the first item with that id is updated; an unknown id changes nothing but still
        // redraws.
        items.find { it.clientId == id }?.moneyCollected = money
        notifyDataSetChanged()
    }

    /**
     * Applies the same flag to every item, which also toggles delete visibility and amount tapping
     * on every row.
     */
    fun setEnable(isEnable: Boolean) {
        for (item in items) {
            item.isEnable = isEnable
        }
        notifyDataSetChanged()
    }

    /**
     * Null amounts are skipped: 50000, null and 20000 sum to 70000, and an empty list gives zero.
     */
    fun getMoney(): BigDecimal {
        var money: BigDecimal = BigDecimal.ZERO
        items.forEach {
            if (it.moneyCollected != null) {
                money += it.moneyCollected!!
            }
        }
        return money
    }
}
