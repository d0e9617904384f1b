/*
 * Shows a one-action drop-down for a list row: tapping the kitchen entry closes the window and
 * passes the row's adapterPosition to the listener. showPopupWindow shrinks the window to wrap its
 * content and anchors it under the view, or higher up for the last row.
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
import com.norsano.fnb.staff.databinding.PopUpConfirmNormalBinding

/**
 * adapterPosition is captured once, so the popup always reports the row it was built for.
 */
class PopupNormal(context: Context, popupListener: PopupNormalListener?, adapterPosition: Int, private val isLast: Boolean) {

    private var binding: PopUpConfirmNormalBinding? = null
    private var popupWindow: PopupWindow? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.pop_up_confirm_normal,
            FrameLayout(context), false
        )
        popupWindow = PopupWindow(binding?.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)

        binding?.run {
            tvKitchen.setOnClickListener {
                popupWindow?.dismiss()
                popupListener?.onGoToKitchen(adapterPosition)
            }
        }
        binding?.executePendingBindings()
    }

    fun showPopupWindow(view: View) {
        popupWindow?.let {
            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
            popupWindow?.width = LinearLayout.LayoutParams.WRAP_CONTENT
            if (isLast) {
                // The offset works as in PopupDelivery: twice the anchor height upward, for
                // example -80 for a 40 px row.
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
