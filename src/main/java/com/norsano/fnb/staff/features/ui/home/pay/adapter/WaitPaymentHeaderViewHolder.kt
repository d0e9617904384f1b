/*
 * Fills the header row: it binds the cart to the layout, then styles the header from one
 * Utils.getRandomBackground pair, using first as the header image and second as the count text
 * colour.
 */
package com.norsano.fnb.staff.features.ui.home.pay.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemWaitPaymentHeaderBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.Utils

class WaitPaymentHeaderViewHolder(val binding: ItemWaitPaymentHeaderBinding) : RecyclerView.ViewHolder(binding.root){
    fun bind(item: SPMCart) {
        binding.viewModel = item
        // A new pair is fetched on every bind, so the header's style can change each time it is
        // rebound.
        var pairBG = Utils.getRandomBackground()
        binding.ivHeader.setImageResource(pairBG.first)
        binding.tvCount.setTextColorz(pairBG.second)
        binding.executePendingBindings()
    }
}
