/*
 * Fills one partner row with its name and a checked or unchecked icon, chosen from the item's
 * isSelected flag.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemEInvoicePartnerBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMPartner

class EInvoicePartnerViewHolder(
    val binding: ItemEInvoicePartnerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMPartner, isShowLine: Boolean) {
        binding.tvName.text = item.name
        if(item.isSelected) {
            binding.ivCheck.setImageResource(R.drawable.ic_check_payment)
        } else {
            binding.ivCheck.setImageResource(R.drawable.ic_uncheck_payment)
        }
        // Applies the pending binding changes at once, so the row shows this item before it is
        // drawn.
        binding.executePendingBindings()
    }

}
