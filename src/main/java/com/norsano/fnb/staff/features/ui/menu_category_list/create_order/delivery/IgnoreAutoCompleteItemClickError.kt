/*
 * Error callback that drops the Throwable it receives without logging or rethrowing it.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

internal object IgnoreAutoCompleteItemClickError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Ignore error
    }
}
