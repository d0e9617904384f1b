/*
 * Reports a failed cart delete to the callback as false, dropping the failure details.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class DeleteCartFailureHandler(
    private val callback: ((Boolean) -> Unit)
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        callback.invoke(false)
    }

}
