/*
 * Paints its own white background as a rounded rectangle with a half circle removed from the
 * middle of each side edge. The outline is rebuilt only when the size changes and is reused by
 * each onDraw, and the children are drawn over it.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A ticket-shaped card (order, discount and category items): white, rounded, with a half-circle
 * notch cut into the middle of its left and right edges.
 */
class TicketView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val density = resources.displayMetrics.density
    private val radius = 8 * density
    private val notch = 6 * density
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        // FrameLayout skips onDraw by default, so without this the ticket shape would never be
        // painted.
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
        val notches = Path().apply {
            addCircle(0f, h / 2f, notch, Path.Direction.CW)
            addCircle(w.toFloat(), h / 2f, notch, Path.Direction.CW)
        }
        // Circles centred on x = 0 and x = w are cut out. With density 2 and a height of 100, each
        // circle has radius 12, leaving a notch 24 px tall centred at y = 50.
        path.op(notches, Path.Op.DIFFERENCE)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
