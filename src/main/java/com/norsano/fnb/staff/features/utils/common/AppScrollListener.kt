package com.norsano.fnb.staff.features.utils.common

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list is scrolled down to its end.
 */
abstract class AppScrollListener : RecyclerView.OnScrollListener() {

    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) onLoadMore()
    }
}
