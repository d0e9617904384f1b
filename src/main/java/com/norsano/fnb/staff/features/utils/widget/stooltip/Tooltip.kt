package com.norsano.fnb.staff.features.utils.widget.stooltip

import android.view.View
import android.widget.PopupWindow

/**
 * A tooltip on screen. Tooltip.on(view) starts building one for that anchor.
 */
class Tooltip internal constructor(private val popup: PopupWindow) {

    fun close() {
        if (popup.isShowing) popup.dismiss()
    }

    companion object {
        fun on(view: View) = TooltipBuilder(view)
    }
}
