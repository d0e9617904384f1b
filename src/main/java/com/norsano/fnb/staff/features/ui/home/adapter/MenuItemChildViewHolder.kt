/*
 * Binds a child row of the side menu, showing its icon and name, and collapses the row when the
 * model is not visible.
 */
package com.norsano.fnb.staff.features.ui.home.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuChildBinding
import com.norsano.fnb.staff.domain.model.menu.SPMenuItemChild

class MenuItemChildViewHolder(val binding: ItemMenuChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
    /**
     * Each holder has one params object, which is reused and reassigned on every bind.
     */
    val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
    )

    fun bind(model: SPMenuItemChild) {
        if (model.icon != 0) {
            binding.ivMenu.setImageResource(model.icon)
        } else {
            binding.ivMenu.setImageDrawable(null)
        }
        binding.tvMenu.setText(model.name)
        if (model.isVisble) {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        } else {
            // Zero height collapses the row while it stays in the list.
            layoutParams.height = 0
        }
        binding.root.layoutParams = layoutParams
    }
}
