/*
 * Reserves a gap of about one dp under each row and draws a grey dashed line in it, skipping the
 * row whose adapter position is the last one. The gap is added under every row, the last included;
 * only the drawing leaves the last row out.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A dashed line between the rows of a list (none after the last row).
 */
class DividerDashItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#D1D5DB")
        style = Paint.Style.STROKE
        strokeWidth = density
        // The dashes are 6 dp long with 4 dp gaps, e.g. 12 and 8 px at density 2, and the stroke
        // is 1 dp wide.
        pathEffect = DashPathEffect(floatArrayOf(6 * density, 4 * density), 0f)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // toInt truncates the density, so at density 1.5 the gap is 1 px; coerceAtLeast keeps it
        // at least 1 px on densities below 1.
        outRect.set(0, 0, 0, density.toInt().coerceAtLeast(1))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == last) continue
            // translationY keeps the line with a row while it is animated. Adding half the stroke
            // puts the line's centre low enough that its whole width falls below the row.
            val y = child.bottom + child.translationY + paint.strokeWidth / 2
            c.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, paint)
        }
    }
}
