/*
 * A RecyclerView capped at a fixed height. Each constructor loads the _240sdp dimension into
 * mMaxHeight. onMeasure then swaps the parent's height constraint for an AT_MOST spec of that
 * size, so the list can be shorter but never taller.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R

class RecyclerViewWithMaxHeight : RecyclerView {

    private var mMaxHeight = 0

    constructor(context: Context) : super(context) {
        setAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        setAttributes(context)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        // The incoming height spec is discarded, so even an exact height set in the layout is
        // measured as at most mMaxHeight.
        heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, heightSpec)
    }

    private fun setAttributes(context: Context) {
        val ta =
            context.resources.getDimensionPixelOffset(R.dimen._240sdp)
        mMaxHeight = ta
    }
}
