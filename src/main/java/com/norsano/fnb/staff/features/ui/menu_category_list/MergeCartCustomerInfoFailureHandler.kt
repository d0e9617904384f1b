/*
 * On failure, calls action with an empty list instead of null, so action receives no ids rather
 * than a missing value.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class MergeCartCustomerInfoFailureHandler(val action: (List<String>?) -> Unit) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        action(emptyList())
    }
}
