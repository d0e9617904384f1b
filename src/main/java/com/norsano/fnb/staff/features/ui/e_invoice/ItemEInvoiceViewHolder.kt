/*
 * Fills one e-invoice line-item row with the name, quantity, unit and unit price, and the line
 * total.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemEInvoiceItemBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMItemInvoice
import com.norsano.fnb.staff.features.utils.formatMoney

class ItemEInvoiceViewHolder(val binding: ItemEInvoiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMItemInvoice) {
        binding.tvName.text = item.itemName
        binding.tvDetail.text = "${item.quantity} ${item.stockUnitName} x ${item.unitPrice.formatMoney()}"
        // The line total is unit price times quantity. For example, a unit price of 15000 and a
        // quantity of 2 give 30000, which is then shown through formatMoney.
        val price = item.unitPrice.multiply(item.quantity)
        binding.tvPrice.text = price.formatMoney()
        // Applies the binding now rather than on the next frame, so the row is measured with its
        // new text.
        binding.executePendingBindings()
    }
}
