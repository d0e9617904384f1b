/*
 * DiffUtil treats two bill service fee rows as one row when their clientId values match, and
 * rebinds that row only when old and new fees differ.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee

class DetailBillFeeDiffCallback : DiffUtil.ItemCallback<SPMOrderServiceFee>() {
    override fun areItemsTheSame(oldItem: SPMOrderServiceFee, newItem: SPMOrderServiceFee) = oldItem.clientId == newItem.clientId

    override fun areContentsTheSame(oldItem: SPMOrderServiceFee, newItem: SPMOrderServiceFee) = oldItem == newItem
}
