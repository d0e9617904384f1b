/*
 * Binds a section header row of the menu, which shows only the header's name.
 */
package com.norsano.fnb.staff.features.ui.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuHeaderBinding
import com.norsano.fnb.staff.domain.model.menu.SPMenuHeader

class MenuItemHeaderViewHolder(val binding: ItemMenuHeaderBinding):RecyclerView.ViewHolder(binding.root){

    fun bind(menu: SPMenuHeader){
        binding.tvMenu.setText(menu.name)
    }
}
