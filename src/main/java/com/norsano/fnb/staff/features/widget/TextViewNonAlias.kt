/*
 * Draws text with hard pixel edges by turning off anti-aliasing and dithering on the view's paint
 * from every constructor.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TextViewNonAlias : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Only this view's own paint changes, so other views keep their settings.
     */
    fun init() {
        paint.isAntiAlias = false
        paint.isDither = false
    }
}
