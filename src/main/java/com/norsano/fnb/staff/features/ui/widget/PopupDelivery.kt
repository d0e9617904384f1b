/*
 * Shows a drop-down action menu for one delivery cart row. Construction binds the layout to the
 * given SPMCart and wires each action to dismiss the window, then report the row's adapterPosition
 * to the listener. showPopupWindow sizes the window to its content and anchors it under a view, or
 * higher up for the last row.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.PopUpDeliveryBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.utils.AppPreferences

class PopupDelivery(context: Context, popupDeliveryListener: PopupDeliveryListener?, adapterPosition: Int, private val spmCart: SPMCart, private val isLast: Boolean) {

    private var binding: PopUpDeliveryBinding? = null
    private var popupWindow: PopupWindow? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating against a throwaway FrameLayout without attaching lets the root's layout
        // params resolve while keeping the view free for the PopupWindow.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.pop_up_delivery,
            FrameLayout(context), false
        )
        popupWindow = PopupWindow(binding?.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)

        binding?.run {
            this.spmCart = spmCart

            tvCancelDelivery.setOnClickListener {
                popupWindow?.dismiss()
                popupDeliveryListener?.onCancelBill(adapterPosition)
            }
            tvFindShipper.setOnClickListener {
                popupWindow?.dismiss()
                popupDeliveryListener?.onFindShipper(adapterPosition)
            }
            tvSwitchPartner.setOnClickListener {
                popupWindow?.dismiss()
                popupDeliveryListener?.onSwitchPartner(adapterPosition)
            }
            tvKitchen.setOnClickListener {
                popupWindow?.dismiss()
                popupDeliveryListener?.onGoToKitchen(adapterPosition)
            }
            // AppPreferences.itemServedStatus is read once at construction, and the kitchen entry
            // and viewKitchen show or hide together.
            tvKitchen.visibility = if (AppPreferences.itemServedStatus) View.VISIBLE else View.GONE
            viewKitchen.visibility = if (AppPreferences.itemServedStatus) View.VISIBLE else View.GONE
        }
        // Applies the spmCart binding immediately instead of on the next frame, so the bound
        // values are in place before the window is shown.
        binding?.executePendingBindings()
    }

    fun showPopupWindow(view: View) {
        popupWindow?.let {
            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
            popupWindow?.width = LinearLayout.LayoutParams.WRAP_CONTENT
            if (isLast) {
                // For the last row the y offset is minus twice the anchor height. For example, a
                // 48 px anchor gives -96, which puts the popup's top one anchor-height above the
                // anchor's top.
                popupWindow?.showAsDropDown(view, 0, view.height*-2) //showAsDropDown(latest view,x offset,y offset)
            }else {
                popupWindow?.showAsDropDown(view)
            }
            popupWindow?.isOutsideTouchable = true
            popupWindow?.isFocusable = true
            popupWindow?.update()
        }
    }
}
