/*
 * Fills one published e-invoice row: name, receipt, total, series, number and sign time. It also
 * sets two partner labels whose text, color and background all come from the invoice. The caller
 * decides through isShowLine whether the row's divider is shown.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.databinding.ItemEInvoiceBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.setTextColorz

class EInvoiceViewHolder(
    val binding: ItemEInvoiceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMInvoicePublished, isShowLine: Boolean) {

        binding.tvName.text = item.getName()
        // The receipt gets a leading #, so receipt 125 shows as "#125".
        binding.tvReceipt.text = "#${item.receipt}"
        binding.tvTotalPrice.text = item.totalPrice.formatMoney()
        binding.tvInvoiceSeries.text = item.invoiceSeries
        binding.tvInvoiceNumber.text = item.invoiceNumber
        binding.tvTime.text = item.signTime.formatTime(true)

        // Label text is built with the view's context. Color and background are set on every bind,
        // so a recycled row does not keep the previous invoice's look.
        binding.tvPartnerStatus.text = item.getPartnerStatus(binding.tvPartnerStatus.context)
        binding.tvPartnerStatus.setTextColorz(item.getPartnerStatusColor())
        binding.tvPartnerStatus.setBackgroundResource(item.getPartnerStatusBackground())

        binding.tvPartnerNumber.text = item.getPartnerNumber(binding.tvPartnerNumber.context)
        binding.tvPartnerNumber.setTextColorz(item.getPartnerNumberColor())
        binding.tvPartnerNumber.setBackgroundResource(item.getPartnerNumberBackground())

        binding.ivLine.visibility =
            if (isShowLine) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.executePendingBindings()
    }

}
