/*
 * Binds a regular menu row with its icon, its name and an optional trailing icon.
 */
package com.norsano.fnb.staff.features.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuNormalBinding
import com.norsano.fnb.staff.domain.model.menu.SPMenuNormal

class MenuItemViewHolder(val binding: ItemMenuNormalBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bind(model: SPMenuNormal) {
        binding.ivMenu.setImageResource(model.icon)
        binding.tvMenu.setText(model.name)

        // An iconEnd of 0 means there is no trailing icon, so the view is hidden; any other value
        // is applied as the view's background.
        binding.ivMenuEnd.visibility =
                if (model.iconEnd != 0) View.VISIBLE
                else View.GONE
        if (model.iconEnd != 0) binding.ivMenuEnd.setBackgroundResource(model.iconEnd)

    }
}
