// Stand-in for the FloatingActionButtonExpandable library view, not the real library: a plain clickable
// FrameLayout holding the layout's children (callers only set its visibility and click listener).
package com.tuann.floatingactionbuttonexpandable

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class FloatingActionButtonExpandable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        isClickable = true
    }
}
