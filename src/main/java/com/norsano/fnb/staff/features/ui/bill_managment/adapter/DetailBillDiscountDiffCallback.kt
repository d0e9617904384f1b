/*
 * DiffUtil treats two bill discount rows as one row when their clientId values match, and rebinds
 * that row only when old and new discounts differ.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount

class DetailBillDiscountDiffCallback : DiffUtil.ItemCallback<SPMOrderDiscount>() {
    override fun areItemsTheSame(oldItem: SPMOrderDiscount, newItem: SPMOrderDiscount) = oldItem.clientId == newItem.clientId

    override fun areContentsTheSame(oldItem: SPMOrderDiscount, newItem: SPMOrderDiscount) = oldItem == newItem
}
