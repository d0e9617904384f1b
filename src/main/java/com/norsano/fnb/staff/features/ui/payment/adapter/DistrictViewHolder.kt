/*
 * Holds one district row and binds an SPMDistrict through the `viewModel` variable. `binding` is
 * public so the adapter can attach the row's click listener.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDistrictBinding
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict

class DistrictViewHolder(val binding: ItemDistrictBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMDistrict) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
