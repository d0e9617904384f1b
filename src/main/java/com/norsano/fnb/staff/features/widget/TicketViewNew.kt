package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The item card of the add/detail item screens: a white card with rounded corners and a dashed
 * line along its bottom edge, where the next section is torn off.
 */
class TicketViewNew(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val density = resources.displayMetrics.density
    private var radius = 8 * density
    private val rect = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val dashPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#D1D5DB")
        style = Paint.Style.STROKE
        strokeWidth = density
        pathEffect = DashPathEffect(floatArrayOf(6 * density, 4 * density), 0f)
    }

    init {
        setWillNotDraw(false)
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        invalidate()
    }

    fun removeDashColor() {
        dashPaint.color = Color.TRANSPARENT
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        val y = height - dashPaint.strokeWidth / 2
        canvas.drawLine(radius, y, width - radius, y, dashPaint)
        super.onDraw(canvas)
    }
}
