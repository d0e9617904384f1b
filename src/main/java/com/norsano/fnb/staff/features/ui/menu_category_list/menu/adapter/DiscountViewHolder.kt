/*
 * Shows one discount row in the menu list. Clicks go to the optional callback, and bind rounds the
 * image before attaching the row's ItemModelView.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemMenuDiscountNewBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView

class DiscountViewHolder(
    private val binding: ItemMenuDiscountNewBinding,
    val callback: ListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setOnClickListener {
            // Passes the binding's root view and the row's current adapter position.
            callback?.onDiscountClickListener(binding.rootView, adapterPosition)
        }
    }

    fun bind(item: ItemModelView) {
        binding.apply {
            val radius =
                binding.imgItemMenu.context.resources.getDimension(R.dimen.rounder_im)
            // toBuilder keeps the other corners as they are, so only the top-right and bottom-left
            // corners become rounded.
            binding.imgItemMenu.shapeAppearanceModel = binding.imgItemMenu.shapeAppearanceModel
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .build()
            viewModel = item
        }
        binding.executePendingBindings()
    }
}
