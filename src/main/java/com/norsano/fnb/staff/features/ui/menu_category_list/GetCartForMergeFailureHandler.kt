/*
 * Ignores a failed merge-cart lookup, with no state change and no callback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal object GetCartForMergeFailureHandler : (Failure) -> Unit {
    override fun invoke(it: Failure) {

    }

}
