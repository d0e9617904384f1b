/*
 * Paints a solid rectangle or rounded rectangle through ShapeDrawable, then draws a text centred
 * over it. The Builder collects the colours, size, font and case, and buildRect or buildRoundRect
 * picks the shape, stores the text and fill colour, and passes itself to the private constructor.
 * The constructor copies every value once, so changing the Builder afterwards does not reach a
 * drawable already built. A width, height or font size left at -1 is worked out in draw from the
 * current bounds.
 */
package com.norsano.fnb.staff.features.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import kotlin.math.min

/**
 * A letter avatar: [text] centred on a rectangle or rounded rectangle of one colour. Built with
 * TextDrawable.builder().beginConfig()...endConfig().buildRoundRect(text, color, radius).
 */
class TextDrawable private constructor(builder: Builder) : ShapeDrawable(builder.shape) {
    /**
     * Upper-casing happens once, at construction, so the drawn text cannot change case later.
     */
    private val text = if (builder.toUpperCase) builder.text.uppercase() else builder.text
    private val width = builder.width
    private val height = builder.height
    private val fontSize = builder.fontSize
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        isFakeBoldText = builder.isBold
        typeface = builder.font
        textAlign = Paint.Align.CENTER
    }

    init {
        // paint is ShapeDrawable's own fill paint, so the shape takes builder.color while
        // textPaint carries the text colour.
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        // A negative width or height means "use the bounds": with the -1 defaults and bounds of
        // 96x64, w is 96, h is 64 and the automatic font size is min(96, 64) / 2 = 32.
        val w = if (width < 0) r.width() else width
        val h = if (height < 0) r.height() else height
        textPaint.textSize = if (fontSize < 0) min(w, h) / 2f else fontSize.toFloat()
        val count = canvas.save()
        canvas.translate(r.left.toFloat(), r.top.toFloat())
        // drawText places a baseline; ascent is negative and descent positive, so subtracting
        // their half-sum centres the glyphs vertically in h. The translate before it lets these
        // coordinates be relative to the bounds.
        canvas.drawText(text, w / 2f, h / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        canvas.restoreToCount(count)
    }

    override fun setAlpha(alpha: Int) {
        // Only textPaint is changed here, so the shape fill keeps its own alpha.
        textPaint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        textPaint.colorFilter = cf
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Gives -1 when no width was set, the value a Drawable reports when it has no intrinsic size,
     * so the host view's bounds decide.
     */
    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    class Builder {
        internal var text = ""
        internal var color = Color.GRAY
        internal var textColor = Color.WHITE
        internal var width = -1
        internal var height = -1
        internal var fontSize = -1
        internal var font: Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
        internal var isBold = false
        internal var toUpperCase = false
        internal var shape: Shape = RectShape()

        fun beginConfig() = this
        fun endConfig() = this
        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun textColor(color: Int) = apply { textColor = color }
        fun fontSize(size: Int) = apply { fontSize = size }
        /**
         * A null font keeps the current typeface, which starts as sans-serif-light.
         */
        fun useFont(font: Typeface?) = apply { font?.let { this.font = it } }
        fun bold() = apply { isBold = true }
        fun toUpperCase() = apply { toUpperCase = true }

        fun buildRect(text: String?, color: Int): TextDrawable {
            shape = RectShape()
            return build(text, color)
        }

        fun buildRoundRect(text: String?, color: Int, radius: Int): TextDrawable {
            val r = radius.toFloat()
            // RoundRectShape takes eight radii, an x and y pair for each corner, so this rounds
            // all four corners alike; the null inset and inner radii give a solid shape.
            shape = RoundRectShape(floatArrayOf(r, r, r, r, r, r, r, r), null, null)
            return build(text, color)
        }

        private fun build(text: String?, color: Int): TextDrawable {
            // A null text is drawn as an empty string.
            this.text = text ?: ""
            this.color = color
            return TextDrawable(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
