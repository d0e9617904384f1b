/*
 * Binds one modifier-set row: each bind builds a new ModSetOptionAdapter for the set, sends its
 * option events to the ModSetListener with this row's position plus the option's position, then
 * pushes the set and its options into the binding.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemModSetNewBinding
import com.norsano.fnb.staff.domain.model.modset.SPMModSet

class ModSetViewHolder(val binding: ItemModSetNewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMModSet, callback: ModSetListener?) {
        val adapter = ModSetOptionAdapter(item.getTypeModSet(), item)
        adapter.onModOptionListener = (object : ModOptionListener {
            override fun onCheckModOptionClick(view: View, position: Int) {
                // adapterPosition is read when the event fires, not at bind time, so the row index
                // stays current after rows move; a null callback drops the event.
                callback?.onCheckModOptionClick(adapterPosition, position)
            }

            override fun onShowQuantity(view: View, position: Int) {
                callback?.onShowQuantity(adapterPosition, position)
            }

            override fun onPlusQuantity(view: View, position: Int) {
                callback?.onPlusQuantity(adapterPosition, position)
            }

            override fun onMinusQuantity(view: View, position: Int) {
                callback?.onMinusQuantity(adapterPosition, position)
            }

        })
        binding.viewModel = item
        binding.rcModSetOption.adapter = adapter
        adapter.items = item.getModOptionz()
        binding.executePendingBindings()
    }
}
