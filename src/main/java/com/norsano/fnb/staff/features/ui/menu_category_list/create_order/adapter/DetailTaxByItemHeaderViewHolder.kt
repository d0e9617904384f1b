/*
 * Fills a tax header row by setting the item name and the money-formatted price directly on the
 * views. It then flushes pending bindings so the row is drawn with the new values at once.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemHeaderTaxByItemBinding
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.utils.formatMoney

class DetailTaxByItemHeaderViewHolder(
    private val binding: ItemHeaderTaxByItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: SPTaxItemModelView) {
        binding.tvItemName.text = item.nameItem
        binding.tvPrice.text = item.price.formatMoney()
        binding.executePendingBindings()
    }
}
