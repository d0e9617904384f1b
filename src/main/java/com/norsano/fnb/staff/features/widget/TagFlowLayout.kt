/*
 * Keeps its own copy of the tags and, on each addTags or remove, drops every child view and builds
 * one TextView per tag. onMeasure and onLayout then place those views left to right with 6 dp
 * gaps, starting a new row when the next tag would pass the right edge. Both use the same wrap
 * rule, so the measured size matches the layout. Subclasses supply the label text and, when
 * removable, what a tap does.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.max

/**
 * Shows a list of tags as rounded labels that wrap onto new lines. Base of TagView, TagCartView
 * and TagMenuView; addTags replaces the whole list.
 */
abstract class TagFlowLayout<T>(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    /**
     * The tags are copied in addTags, so later changes to the caller's list do not show until
     * addTags is called again.
     */
    private val tags = ArrayList<T>()
    private val density = resources.displayMetrics.density
    private val spacing = (6 * density).toInt()

    protected abstract fun label(tag: T): String

    // Tapping a tag of a removable list reports it (with a "✕" after its label); others do nothing
    protected open val removable = false

    protected open fun onTagClick(tag: T, position: Int) {}

    /**
     * A null list clears every tag.
     */
    fun addTags(list: List<T>?) {
        tags.clear()
        list?.let { tags.addAll(it) }
        render()
    }

    /**
     * The position is the one passed to onTagClick. render numbers the remaining tags from 0
     * again, so later taps report the new positions.
     */
    fun remove(position: Int) {
        if (position !in tags.indices) return
        tags.removeAt(position)
        render()
    }

    private fun render() {
        removeAllViews()
        // Each click listener captures its position at render time, so every change to tags must
        // go through render to keep those positions true.
        tags.forEachIndexed { position, tag ->
            addView(TextView(context).apply {
                text = if (removable) "${label(tag)}  ✕" else label(tag)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(Color.parseColor("#1F2937"))
                setPadding((10 * density).toInt(), (4 * density).toInt(), (10 * density).toInt(), (4 * density).toInt())
                background = GradientDrawable().apply {
                    cornerRadius = 14 * density
                    setColor(Color.parseColor("#EEF2F7"))
                    setStroke(density.toInt().coerceAtLeast(1), Color.parseColor("#D1D5DB"))
                }
                if (removable) setOnClickListener { onTagClick(tag, position) }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no width limit, tags never wrap and all stay on one row.
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 check keeps a tag wider than the whole width on a row of its own, instead
            // of opening an empty row first.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            // x carries a trailing spacing after each tag, which usedWidth takes off again. For
            // example, tags 50 and 40 px wide with 12 px spacing give x = 114 and usedWidth = 102.
            x += child.measuredWidth + spacing
            usedWidth = max(usedWidth, x - spacing)
            rowHeight = max(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // This uses the same wrap test as onMeasure, but in this view's own coordinates offset by
        // the padding.
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > paddingLeft && x + child.measuredWidth > right) {
                x = paddingLeft
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = max(rowHeight, child.measuredHeight)
        }
    }
}
