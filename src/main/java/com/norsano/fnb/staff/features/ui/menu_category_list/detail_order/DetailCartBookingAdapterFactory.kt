/*
 * Builds a new DetailCartBookingAdapter each time it is invoked, as a no-argument factory
 * function.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

object DetailCartBookingAdapterFactory : Function0<DetailCartBookingAdapter> {
    override fun invoke(): DetailCartBookingAdapter {
        return DetailCartBookingAdapter()
    }
}
