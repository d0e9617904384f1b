/*
 * Draws a copy of the header of the first visible row's section over the top of the list, and the
 * next header pushes it up as it scrolls in. onDrawOver walks back from the first child's adapter
 * position to find that header. getHeader binds and measures one cached view holder for it, and
 * the canvas is then shifted by the push-up offset. The holder is created with the view type of
 * the first header drawn and is reused for every later one.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over it (sticky header); the
 * next header pushes it up as it arrives.
 */
class ItemDecoration(
    private val recyclerView: RecyclerView,
    private val isHeader: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Created on the first draw and bound again on every draw after that.
     */
    private var headerHolder: RecyclerView.ViewHolder? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val top = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(top).takeIf { it != RecyclerView.NO_POSITION } ?: return
        // Walks back from the top row to the nearest header, e.g. top row 7 with headers at 0 and
        // 5 gives 5. If no row at or above it is a header, nothing is drawn.
        val headerPosition = (position downTo 0).firstOrNull { isHeader(it) } ?: return
        val header = getHeader(parent, headerPosition)
        // The first header below the sticky one pushes it up.
        var offset = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition > headerPosition && childPosition != RecyclerView.NO_POSITION && isHeader(childPosition)) {
                // Only a header whose top lies between 1 and height minus 1 moves the sticky one.
                // For example, a height of 48 and a next top of 20 give an offset of -28, so the
                // header is drawn 28 px higher.
                if (child.top in 1 until header.height) offset = child.top - header.height
                break
            }
        }
        // Save and restore keep the translation from shifting later drawing on the same canvas.
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getHeader(parent: RecyclerView, position: Int): View {
        val adapter = recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = headerHolder ?: adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { headerHolder = it }
        // Bound through the adapter's own onBindViewHolder, so the copy shows the same content as
        // the real header row.
        adapter.onBindViewHolder(holder, position)
        val view = holder.itemView
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // The width is fixed to the list width and the height is unbounded, so the header takes
        // its wrapped height. getChildMeasureSpec then takes off the list's padding.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val lp = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, lp.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, lp.height)
        )
        // The view is never attached, so it is laid out here at 0,0 to give draw a size.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
