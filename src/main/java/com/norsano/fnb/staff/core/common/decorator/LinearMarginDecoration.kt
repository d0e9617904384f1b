package com.norsano.fnb.staff.core.common.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins around the items of a linear list, in pixels. Along the list, the leading margin goes
 * before the first item only and the trailing one after every item, so neighbours are one margin
 * apart; across it, every item gets both.
 */
class LinearMarginDecoration(
    private val leftMargin: Int,
    private val topMargin: Int,
    private val rightMargin: Int,
    private val bottomMargin: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(leftMargin, if (first) topMargin else 0, rightMargin, bottomMargin)
        } else {
            outRect.set(if (first) leftMargin else 0, topMargin, rightMargin, bottomMargin)
        }
    }
}
