/*
 * Uses the same inset rules as GridSpacingItemDecorationFilter, except that two fixed adapter
 * positions, 0 and 5, get the padded-on-both-sides treatment. Every other position uses the
 * position + 1 column math.
 */
package com.norsano.fnb.staff.features.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecorationFilterTime (private val spanCount: Int, private val spacing: Int, private val spacingTop: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        if (position != 0 && position != 5) {
            // With spanCount 3, position 4 lands in column 2 and position 6 in column 1.
            val column = (position + 1) % spanCount
            if (includeEdge) {
                outRect.left = spacing - ( spacingTop + spacing) * column / spanCount
                outRect.right = (column + 1) * spacing / spanCount
                // With spanCount 3, only position 1 passes this test, since position 0 takes the
                // other branch.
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
        } else {
            outRect.left = spacing
            outRect.right = spacing
            // For position 5 this holds only when spanCount is 6 or more, so otherwise it gets a
            // bottom inset but no top inset.
            if (position < spanCount) { // top edge
                outRect.top = spacing + spacingTop
            }
            outRect.bottom = spacing + spacingTop // item bottom
        }
    }
}
