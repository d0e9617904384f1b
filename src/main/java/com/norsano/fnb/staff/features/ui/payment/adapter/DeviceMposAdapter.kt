/*
 * Lists payment-method settings in a RecyclerView and marks one row with a check icon. The `items`
 * setter replaces the whole list and redraws every row. Each bind compares the row's clientId with
 * `deviceMposSelected` to pick the icon. A row tap stores that row's item as the selection before
 * calling `onItemClick`, but the tap itself does not notify the adapter, so icons change only on a
 * later rebind. `setupItemCheck` is a separate path that sets the items' `isCheck` flags and
 * leaves `deviceMposSelected` alone.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemDeviceMposBinding
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick

class DeviceMposAdapter :
    BaseListAdapter<SPMPaymentMethodSetting, RecyclerView.ViewHolder>(DeviceMposDiffCallback()) {

    var onItemClick: OnItemClick? = null
    /**
     * Starts as a fresh SPMPaymentMethodSetting; a row shows the check only when its clientId
     * equals this object's clientId.
     */
    var deviceMposSelected = SPMPaymentMethodSetting()

    /**
     * Counts the `items` property declared below, so rows exist only for what was assigned there.
     */
    override fun getItemCount() =
        items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as PaymentMethodSettingViewHolder).bind(position, item)
    }

    var items: List<SPMPaymentMethodSetting> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentMethodSettingViewHolder {
        val binding = ItemDeviceMposBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodSettingViewHolder(binding)
    }

    inner class PaymentMethodSettingViewHolder(
        private val binding: ItemDeviceMposBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: SPMPaymentMethodSetting) {
            binding.viewModel = item
            // The selection is stored first so the listener already sees the tapped item in
            // `deviceMposSelected`.
            binding.setOnClickListener {
                deviceMposSelected = item
                onItemClick?.onItemClickListener(it, position)
            }
            binding.ivItemPaymentMethodSelected.setImageResource(
                if (deviceMposSelected.clientId == item.clientId) {
                    R.drawable.ic_check_payment
                } else
                    R.drawable.ic_uncheck_payment
            )
            binding.executePendingBindings()
        }
    }

    fun setupItemCheck(
        position: Int
    ) {
        items.forEach {
            it.isCheck = false
        }
        // Position must be inside `items`, or this throws; with three items and position 1, the
        // flags end as false, true, false.
        items[position].isCheck = true
        notifyDataSetChanged()
    }
}
