/*
 * Shows a tax entry's price and rate. The rate's value is converted to Double, formatted by
 * FormatUtil.formatDouble and followed by a percent sign.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemTaxByBinding
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.formatMoney

class TaxByItemViewHolder(
    val binding: ItemTaxByBinding
) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: SPTaxItemModelView) {

        // An exception from either formatting call is caught and dropped, which skips any
        // assignment after it; executePendingBindings still runs.
        try {
            binding.tvPrice.text = item.price.formatMoney()
            binding.tvPercentTax.text = "${FormatUtil.formatDouble(item.value.toDouble())}%"

        } catch (e: Exception) {
        }

        binding.executePendingBindings()
    }
}
