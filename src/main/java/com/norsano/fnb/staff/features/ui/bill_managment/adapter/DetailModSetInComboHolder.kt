/*
 * Binds one DetailModSet to the layout's model variable and runs pending bindings at once, so the
 * row shows its values before RecyclerView lays it out.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemModSetComboBinding
import com.norsano.fnb.staff.features.model.order.DetailModSet

class DetailModSetInComboHolder(val binding: ItemModSetComboBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(spItemModelView: DetailModSet) {
        binding.model = spItemModelView
        binding.executePendingBindings()
    }
}
