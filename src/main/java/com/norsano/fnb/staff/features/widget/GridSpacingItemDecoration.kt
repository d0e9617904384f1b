/*
 * Sets each grid cell's insets from its adapter position so that columns share the horizontal
 * spacing evenly and rows are separated vertically.
 */
package com.norsano.fnb.staff.features.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration (private val spanCount: Int, private val spacing: Int, private val spacingTop: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1, 2 get left 30, 20, 10 and right 10,
            // 20, 30, so the outer edges and each gap all measure 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = spacing + spacingTop
            }
            outRect.bottom = spacing + spacingTop // item bottom
        } else {
            // The same inputs give left 0, 10, 20 and right 20, 10, 0, so only the inner gaps get
            // space, 30 each.
            outRect.left = spacing * column / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
