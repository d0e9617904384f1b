/*
 * DiffUtil treats two refund rows as one row when their clientId values match, and rebinds that
 * row only when old and new refunds differ.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund

class DetailBillRefundDiffCallback : DiffUtil.ItemCallback<SPMOrderRefund>() {
    override fun areItemsTheSame(oldItem: SPMOrderRefund, newItem: SPMOrderRefund) = oldItem.clientId == newItem.clientId

    override fun areContentsTheSame(oldItem: SPMOrderRefund, newItem: SPMOrderRefund) = oldItem == newItem
}
