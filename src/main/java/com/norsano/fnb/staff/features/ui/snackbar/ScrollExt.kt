package com.norsano.fnb.staff.features.ui.snackbar

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/** Scrolls smoothly until [view], a descendant of this scroll view, is at the top. */
fun NestedScrollView.smoothScrollTo(view: View) {
    var top = 0
    var current: View = view
    while (current !== this) {
        top += current.top
        current = current.parent as? ViewGroup ?: break
    }
    smoothScrollTo(0, top)
}
