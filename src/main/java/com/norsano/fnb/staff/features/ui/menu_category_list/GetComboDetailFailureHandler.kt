/*
 * Ignores the failure details and runs the isFailed callback when a combo-detail load fails.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class GetComboDetailFailureHandler(private val isFailed: () -> Unit) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        isFailed.invoke()
    }

}
