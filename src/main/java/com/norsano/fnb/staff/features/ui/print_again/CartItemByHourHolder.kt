/*
 * Binds a by-hour cart row and routes taps on its name text by where they land. The left padding
 * or drawable area and the middle open the row, and the right padding or drawable area opens a
 * tooltip anchored to that text.
 */
package com.norsano.fnb.staff.features.ui.print_again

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
        with(binding) {
            viewModels = item
            onClickListener = clickListener
            // The listener returns true for every event, so the name text consumes all its touches
            // and only the UP event acts. For example, with the view's left edge at screen x 100,
            // totalPaddingLeft 40, width 300 and totalPaddingRight 48, rawX 130 opens the row, 360
            // opens the tooltip (360 ≥ 352) and 200 opens the row.
            nameCart.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val drawable = IntArray(2)
                    nameCart.getLocationOnScreen(drawable)
                    if (event.rawX <= (drawable[0] + nameCart.totalPaddingLeft)) {
                        callback?.onItemCLickListener(adapterPosition)
                        return@setOnTouchListener true
                    }
                    if (event.rawX >= (drawable[0] + nameCart.width - nameCart.totalPaddingRight)) {
                        callback?.onTooltipClick(nameCart, adapterPosition)
                        return@setOnTouchListener true
                    }
                    callback?.onItemCLickListener(adapterPosition)
                }
                true
            }


            executePendingBindings()
        }
    }

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.layout_root -> {
                callback?.onItemCLickListener(adapterPosition)
            }
        }
    }

}
