/*
 * Grid insets follow GridSpacingItemDecoration, except that adapter position 0 is padded by
 * spacing on both sides and gets the top and bottom insets. Every later item is laid out as if
 * shifted by one slot, using position + 1 for its column and first-row tests.
 */
package com.norsano.fnb.staff.features.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecorationFilter(private val spanCount: Int, private val spacing: Int, private val spacingTop: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        if (position == 0) {
            outRect.left = spacing
            outRect.right = spacing
            if (position < spanCount) { // top edge
                outRect.top = spacing + spacingTop
            }
            outRect.bottom = spacing + spacingTop // item bottom
        } else {
            // With spanCount 3, positions 1, 2, 3 map to columns 2, 0, 1.
            val column = (position + 1) % spanCount
            if (includeEdge) {
                // Here spacingTop also shrinks the left inset: with spacing 30, spacingTop 6 and
                // spanCount 3, columns 0, 1, 2 get left 30, 18, 6 and right 10, 20, 30.
                outRect.left = spacing - ( spacingTop + spacing) * column / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                if (position + 1 < spanCount) { // top edge
                    outRect.top = spacing + spacingTop
                }
                outRect.bottom = spacing + spacingTop // item bottom
            } else {
                outRect.left = spacing * column / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                if (position + 1 >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        }
    }
}
