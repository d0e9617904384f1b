/*
 * Error callback that drops the Throwable without logging or rethrowing it.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

internal object IgnoreAddAddressError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // ignore error
    }
}
