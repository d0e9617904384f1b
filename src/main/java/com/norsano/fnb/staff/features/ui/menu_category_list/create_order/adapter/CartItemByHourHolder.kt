/*
 * Binds one cart row from an SPItemModelView and splits taps on its name text by where they land.
 * The right edge, past the right padding, asks the callback for a tooltip, and any other spot
 * reports a row click. Both calls use the holder's adapter position, and nothing happens while
 * callback is null.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemCartItemByHourBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class CartItemByHourHolder(
        private val binding: ItemCartItemByHourBinding,
    var callback: ListAdapterCallback? = null
    ) : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: SPItemModelView) {
        binding.viewModels = item
        binding.onClickListener = clickListener
        // The listener returns true for every event, so it consumes all touches on the name. An
        // ordinary click listener on that view never fires, and only ACTION_UP leads to a
        // callback.
        binding.nameCart.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val location = IntArray(2)
                binding.nameCart.getLocationOnScreen(location)
                // check click target
                if (event.rawX <= location[0] + binding.nameCart.totalPaddingLeft) {
                    callback?.onItemCLickListener(adapterPosition)
                    return@setOnTouchListener true
                }
                // totalPaddingRight includes any compound drawable, so this tests the right-hand
                // drawable area. With the view at screen x 100, width 300 and totalPaddingRight
                // 40, a tap at rawX 360 or more asks for a tooltip.
                if (event.rawX >= location[0] + binding.nameCart.width - binding.nameCart.totalPaddingRight) {
                    callback?.onTooltipClick(binding.nameCart, adapterPosition)
                    return@setOnTouchListener true
                }
                callback?.onItemCLickListener(adapterPosition)
            }
            return@setOnTouchListener true
        }
        binding.executePendingBindings()
    }

    private val clickListener: View.OnClickListener =
        View.OnClickListener { v ->
            when (v.id) {
                R.id.layout_root -> {
                    callback?.onItemCLickListener(adapterPosition)
                }
            }
        }
}
