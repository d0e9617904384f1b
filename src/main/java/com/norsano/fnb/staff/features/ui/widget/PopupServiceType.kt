/*
 * Shows a two-option dropdown under an anchor view; tapping either option closes the popup and
 * then calls the matching ServiceTypeListener method. Unlike PopupServicePack, it is shown at full
 * width.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.norsano.fnb.staff.R

class PopupServiceType(context: Context) {

    private var popupWindow: PopupWindow
    var serviceTypeListener: ServiceTypeListener? = null

    init {
        // With a non-null root and no attach flag, inflate attaches the layout to the new
        // FrameLayout and returns that FrameLayout, so contentView is the wrapper; findViewById
        // below still reaches its children.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.pop_up_service_type, FrameLayout(context)
        )
        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )


        contentView.findViewById<TextView>(R.id.tvSuperFast).setOnClickListener {
            // Dismissing before the callback means the listener always runs with the popup already
            // closed.
            popupWindow?.dismiss()
            serviceTypeListener?.onSuperFast()
        }

        contentView.findViewById<TextView>(R.id.tvSuperCheap).setOnClickListener {
            popupWindow?.dismiss()
            serviceTypeListener?.onSuperCheap()
        }

    }

    fun showPopupWindow(view: View) {
        if (popupWindow == null) {
            return
        }
        popupWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT

        popupWindow?.showAsDropDown(view, 0, 5)
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.update()
    }
}
