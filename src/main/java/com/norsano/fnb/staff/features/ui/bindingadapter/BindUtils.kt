/*
 * A data-binding adapter that reads an integer flag from the layout and either sets the
 * pull-to-refresh spinner colors or turns pull-to-refresh off.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norsano.fnb.staff.R

object BindUtils {
    @BindingAdapter("swipeColor")
    @JvmStatic
    fun setSwipeColor(
        swipeRefreshLayout: SwipeRefreshLayout?,
        isEnable: Int
    ) {
        // Only the value 1 enables the colors; any other value, including 0, disables the layout
        // instead.
        if (isEnable == 1) {
            swipeRefreshLayout?.setColorSchemeResources(
                R.color.clr_swipe,
                R.color.azure_radiance,
                R.color.azure_radiance,
                R.color.azure_radiance
            )
        } else {
            swipeRefreshLayout?.isEnabled = false
        }
    }
}
