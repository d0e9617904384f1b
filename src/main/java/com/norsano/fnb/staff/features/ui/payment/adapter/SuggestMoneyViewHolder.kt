package com.norsano.fnb.staff.features.ui.payment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemSuggestMoneyBinding

/** One suggested amount of cash; the amount and selection are bound by getSuggestMoney. */
class SuggestMoneyViewHolder(val binding: ItemSuggestMoneyBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MoneySuggest) {
        binding.moneySuggest = item
        binding.executePendingBindings()
    }
}
