/*
 * Binds one sample voucher row: sampleName fills the label and isSelected sets the checkbox.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucher
import com.norsano.fnb.staff.databinding.ItemSampleVoucherBinding

class VoucherSampleViewHolder(var binding: ItemSampleVoucherBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(item: SPSampleVoucher) {
        binding?.run {
            tvSampleName.text = item.sampleName
            // Set on every bind, so a recycled row never keeps the previous item's tick.
            cbSelected.isChecked = item.isSelected
        }
    }
}
