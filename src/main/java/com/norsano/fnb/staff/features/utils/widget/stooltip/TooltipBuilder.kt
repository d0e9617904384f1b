/*
 * Collects text, colour, corner and placement through chained setters that each return the
 * builder. show() then builds a rounded TextView inside a PopupWindow anchored to the view. The
 * builder keeps the last Tooltip it showed, so calling show() again first closes that one, and at
 * most one tooltip from a builder is open at a time. close() and the optional timer both end in
 * Tooltip.close().
 */
package com.norsano.fnb.staff.features.utils.widget.stooltip

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Builds a text tooltip pointing at [anchor]: show() opens it beside the anchor (below unless
 * placed on TOP), and close() takes it down again.
 */
class TooltipBuilder(private val anchor: View) {
    private var textRes = 0
    private var color = Color.BLACK
    private var clickToHide = false
    private var corner = 0
    private var position = Position.BOTTOM
    private var tooltip: Tooltip? = null

    fun text(@StringRes text: Int) = apply { textRes = text }
    fun color(color: Int) = apply { this.color = color }
    fun clickToHide(clickToHide: Boolean) = apply { this.clickToHide = clickToHide }
    fun corner(corner: Int) = apply { this.corner = corner }
    fun position(position: Position) = apply { this.position = position }

    // Shows the tooltip and closes it after [duration] ms (0 keeps it open)
    fun show(duration: Long = 0): Tooltip {
        // Closes the tooltip from any earlier show() before building a new one.
        close()
        val context = anchor.context
        val density = context.resources.displayMetrics.density
        // This gives 8 dp on the sides and 4 dp above and below, e.g. 16 and 8 px at density 2.
        val padding = (8 * density).toInt()
        val textView = TextView(context).apply {
            if (textRes != 0) setText(textRes)
            setTextColor(Color.WHITE)
            setPadding(padding, padding / 2, padding, padding / 2)
            background = GradientDrawable().apply {
                setColor(this@TooltipBuilder.color)
                cornerRadius = corner * density
            }
        }
        val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The transparent popup background leaves only the text view's rounded shape visible.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = clickToHide
        val shown = Tooltip(popup)
        if (clickToHide) textView.setOnClickListener { shown.close() }
        if (position == Position.TOP) {
            // The popup's height is not known before it shows, so the text is measured first.
            // Offsetting by the anchor's height plus that height moves the drop-down, which
            // normally starts below the anchor, to sit just above it.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            popup.showAsDropDown(anchor, 0, -anchor.height - textView.measuredHeight)
        } else {
            popup.showAsDropDown(anchor)
        }
        // The delayed call closes only this Tooltip, whose close does nothing once its popup is no
        // longer showing.
        if (duration > 0) anchor.postDelayed({ shown.close() }, duration)
        tooltip = shown
        return shown
    }

    fun close() {
        tooltip?.close()
        tooltip = null
    }
}
