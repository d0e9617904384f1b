/*
 * Treats two vouchers as the same row when their clientId matches, and as unchanged only when the
 * objects are equal.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher

class DetailVoucherDiffCallback : DiffUtil.ItemCallback<SPVoucher>() {
    override fun areItemsTheSame(oldItem: SPVoucher, newItem: SPVoucher) = oldItem.clientId == newItem.clientId

    override fun areContentsTheSame(oldItem: SPVoucher, newItem: SPVoucher) = oldItem == newItem
}
