/*
 * Binds an order to the header row and styles it from the pair Utils.getRandomBackground returns,
 * fetched again on every bind. The first value is the header image resource and the second goes to
 * tvCount through setTextColorz.
 */
package com.norsano.fnb.staff.features.ui.home.pay.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemWaitConfirmHeaderBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.setTextColorz

class WaitConfirmHeaderViewHolder(val binding: ItemWaitConfirmHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMOrder) {
        binding.apply {
            viewModel = item
            val backgroundInfo = Utils.getRandomBackground()
            ivHeader.setImageResource(backgroundInfo.first)
            tvCount.setTextColorz(backgroundInfo.second)
            executePendingBindings()
        }
    }
}
