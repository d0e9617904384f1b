/*
 * Supplies a left-swipe ItemTouchHelper callback with dragging disabled; onChildDraw paints the
 * delete band before the row is moved, and subclasses handle onSwiped.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left deletes it (subclasses act in onSwiped); a red band with a bin icon
 * shows behind the row while it slides.
 */
abstract class SwipeToDeleteCallback(context: Context?) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private val background = ColorDrawable(Color.parseColor("#F44336"))
    /**
     * With a null context no icon is loaded and only the red band is drawn.
     */
    private val icon = context?.let { ContextCompat.getDrawable(it, android.R.drawable.ic_menu_delete) }

    /**
     * No drag directions are enabled, and no move is accepted either.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        if (dX < 0) {
            // dX is negative while swiping left, so the band runs from the right edge back by the
            // swipe distance: a 1080 px row swiped by -200 gets left 880, right 1080.
            background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
            background.draw(c)
            icon?.let {
                // The icon is centred vertically and inset from the right by the same margin: a
                // 120 px row with a 48 px icon gives margin 36.
                val margin = (item.height - it.intrinsicHeight) / 2
                val top = item.top + margin
                it.setBounds(item.right - margin - it.intrinsicWidth, top, item.right - margin, top + it.intrinsicHeight)
                it.draw(c)
            }
        }
        // The super call translates the row by dX; without it the row would not follow the finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
