// Stand-in for the FloatingActionButtonExpandable library view, not the real library: a plain clickable
// FrameLayout holding the layout's children (callers set its visibility and click listener, and collapse
// or expand it: the stand-in only keeps that state, it draws no label).
package com.tuann.floatingactionbuttonexpandable

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class FloatingActionButtonExpandable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        isClickable = true
    }

    var isExpanded = true
        private set

    fun collapse(animate: Boolean = true) {
        isExpanded = false
    }

    fun expand(animate: Boolean = true) {
        isExpanded = true
    }
}
