/*
 * Fills one series row with its text. It shows the check icon only when the text equals the
 * adapter's focused value, and GONE also removes the icon's space.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemEInvoiceSeriesBinding

class EInvoiceSeriesViewHolder(
    val binding: ItemEInvoiceSeriesBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String, itemFocus: String) {
        binding.tvName.text = item

        binding.ivCheck.visibility = if (item == itemFocus) View.VISIBLE else View.GONE

        binding.executePendingBindings()
    }
}
