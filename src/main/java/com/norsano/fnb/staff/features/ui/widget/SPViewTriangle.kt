/*
 * A custom view that fills a white upward-pointing triangle, with its base along the bottom edge
 * and its apex at the top centre.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class SPViewTriangle : View {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    /**
     * These are kept as fields and reused on every draw instead of being allocated inside onDraw.
     */
    val path = Path()
    val paint: Paint = Paint()

    init {
        paint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        // Start from an empty path so redraws do not stack triangles
        path.reset()
        path.moveTo(0f, height.toFloat())
        path.lineTo(width.toFloat(), height.toFloat())
        // This is the apex; for a 20×10 view the points are (0,10), (20,10) and (10,0).
        path.lineTo(width.toFloat() / 2, 0f)
        path.lineTo(0f, height.toFloat())
        path.close()
        // Clipping confines both the fill and anything super.onDraw paints to the triangle.
        canvas.clipPath(path)
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
