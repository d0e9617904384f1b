/*
 * Gives every row except the last a bottom gap as tall as the divider's intrinsic height, then
 * paints the divider into that gap. getItemOffsets reserves the space and onDraw fills it. Both
 * find the last row by comparing the child's adapter position with itemCount - 1, so they agree on
 * which row goes without a divider.
 */
package com.norsano.fnb.staff.features.utils.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under every row of a vertical list but the last.
 */
class DividerDecorator(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    /**
     * With a null divider the gap is 0, so no space is reserved and onDraw returns before drawing
     * anything.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (parent.getChildAdapterPosition(view) == last) 0 else divider?.intrinsicHeight ?: 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == last) continue
            // The divider starts just below the child's bottom margin, inside the gap reserved
            // above, and spans between the list's left and right padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
