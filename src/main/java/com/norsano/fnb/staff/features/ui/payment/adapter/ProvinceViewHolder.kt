/*
 * Holds one province row and binds an SPMProvince to its layout; ProvinceAdapter sets the click
 * listener on the exposed binding.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemProvinceBinding
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince

class ProvinceViewHolder(val binding: ItemProvinceBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMProvince) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
