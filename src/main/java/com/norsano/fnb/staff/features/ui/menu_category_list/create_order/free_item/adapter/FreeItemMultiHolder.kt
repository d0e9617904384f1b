/*
 * Binds one multi-pick free-item row and sends checkbox, plus, minus and next taps to the listener
 * with the holder's current adapter position.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemFreeItemMultiBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class FreeItemMultiHolder(
    val binding: ItemFreeItemMultiBinding,
    var callback: FreeItemListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    private val clickListener = View.OnClickListener {
        when (it.id) {
            // Tapping the name area and tapping the checkbox both call onCheckedChange; only the
            // view passed in tells them apart.
            R.id.frameName -> callback?.onCheckedChange(it, adapterPosition)
            R.id.cb_selected -> callback?.onCheckedChange(it, adapterPosition)
            R.id.img_plus -> callback?.plusItem(it, adapterPosition)
            R.id.img_minus -> callback?.minusItem(it, adapterPosition)
            R.id.ivNext -> callback?.onViewItem(it, adapterPosition)
        }
    }

    fun bind(item: SPItemModelView, itemCount: Int, discount: SPMDiscount) {
        binding.model = item
        binding.discountz = discount
        binding.onClickListener = clickListener
        // True only for the final row: with 4 items, only the row at position 3.
        binding.isLast = adapterPosition == itemCount - 1
        binding.executePendingBindings()
    }
}
