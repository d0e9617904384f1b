/*
 * Reports a failed customer-info load to action as null, unlike the empty list that
 * MergeCartCustomerInfoFailureHandler sends.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

internal class CustomerInfoFailureHandler(val action: (List<String>?) -> Unit) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        action(null)
    }
}
