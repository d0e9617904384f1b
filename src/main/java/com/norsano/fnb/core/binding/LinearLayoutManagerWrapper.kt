package com.norsano.fnb.core.binding

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list for SPAdapterBinding. Predictive animations are off because changeList swaps the
 * whole list, which would leave the pre-layout pass with stale positions.
 */
class LinearLayoutManagerWrapper(context: Context) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
