/*
 * Lets DiffUtil match payment method settings by clientId and redraw a matched row only when
 * equals finds a change.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting

class DeviceMposDiffCallback : DiffUtil.ItemCallback<SPMPaymentMethodSetting>() {
    override fun areItemsTheSame(oldItem: SPMPaymentMethodSetting, newItem: SPMPaymentMethodSetting) = oldItem.clientId == newItem.clientId

    override fun areContentsTheSame(oldItem: SPMPaymentMethodSetting, newItem: SPMPaymentMethodSetting) = oldItem == newItem
}
