/*
 * On each draw the reused Path is reset to a rounded rectangle over the view's current size, and
 * the canvas is clipped to it before the image draws. The radius comes from the radius styleable
 * attribute when the view is inflated with attributes, and otherwise stays 5.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.norsano.fnb.staff.R

/**
 * An image view whose content is clipped to a rounded rectangle.
 */
class RoundRectCornerImageView : AppCompatImageView {

    private var path: Path? = null
    private var rect: RectF? = null
    /**
     * Used as both the x and the y corner radius; the code-only constructor keeps this value.
     */
    private var radius = 5f

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        path = Path()
        rect = RectF()
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectCornerImageView)
            // Read with getFloat, so the attribute is a plain number; without it the default is
            // the _10sdp dimension divided by display density.
            radius = typedArray.getFloat(
                R.styleable.RoundRectCornerImageView_radius,
                context.resources.getDimension(R.dimen._10sdp) / context.resources.displayMetrics.density
            )
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val w = this.width
        val h = this.height
        // The rectangle is rebuilt from width and height on every draw, so a size change needs no
        // other handling.
        rect?.let {
            it.left = 0f
            it.top = 0f
            it.right = w.toFloat()
            it.bottom = h.toFloat()
        }
        path?.let {
            it.reset()
            it.addRoundRect(rect!!, radius, radius, Path.Direction.CW)
            // Clipping before super.onDraw keeps the image drawing inside the rounded shape.
            canvas.clipPath(it)
        }
        super.onDraw(canvas)
    }
}
