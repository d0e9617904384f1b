/*
 * Fills one tax detail row: the name is copied as is and the price goes through formatMoney. Both
 * are written directly to the text views rather than through layout variables.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailTaxByItemBinding
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.utils.formatMoney

class DetailTaxByItemViewHolder(
    private val binding: ItemDetailTaxByItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(position: Int, item: SPTaxItemModelView) {
        binding.tvItemName.text = item.nameItem
        binding.tvPrice.text = item.price.formatMoney()
        binding.executePendingBindings()
    }
}
