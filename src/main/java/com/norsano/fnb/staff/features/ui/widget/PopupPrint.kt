/*
 * Shows a single print action under an anchor view; tapping the frame closes the window first and
 * then runs the print lambda.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.norsano.fnb.staff.R

class PopupPrint(context: Context, var print: () -> Unit) {

    private var popupWindow: PopupWindow? = null
    init {
        val inflater = LayoutInflater.from(context)
        val inflate = inflater.inflate(R.layout.popup_print, FrameLayout(context))
        // The window starts at match-parent size, but showPopupWindow switches it to wrap content
        // before showing. The true flag makes it focusable.
        popupWindow = PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)

        inflate.findViewById<FrameLayout>(R.id.framePrint).setOnClickListener {
            popupWindow?.dismiss()
            // print is a var read at click time, so replacing it changes what runs.
            this.print()
        }
    }

    fun showPopupWindow(view: View) {
        popupWindow?.let {
            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
            popupWindow?.width = LinearLayout.LayoutParams.WRAP_CONTENT
            popupWindow?.showAsDropDown(view)
            popupWindow?.isOutsideTouchable = true
            popupWindow?.isFocusable = true
            popupWindow?.update()
        }
    }

}
