package com.norsano.fnb.core.binding

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid for SPAdapterBinding with spanCount columns; predictive animations off, as in
 * LinearLayoutManagerWrapper.
 */
class GridLayoutManagerWrapper(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
